/*
 * Narrows an upstream stream of rate-change events to those for one view model's product, passing
 * matching events on unchanged and in order.
 */
package galnenor.vitrine.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import galnenor.vitrine.domain.usecase.ProductRateChanged

private class VitrineProductViewModelRateChangeFilter(
    private val upstream: Flow<ProductRateChanged>,
    private val viewModel: VitrineProductViewModel
) : Flow<ProductRateChanged> {
    override suspend fun collect(collector: FlowCollector<ProductRateChanged>) {
        upstream.collect(object : FlowCollector<ProductRateChanged> {

            override suspend fun emit(value: ProductRateChanged) {
                // The id is read from the view model on every event rather than captured once.
                if (value.id == viewModel.productId) {
                    collector.emit(value)
                }
            }
        })
    }
}
