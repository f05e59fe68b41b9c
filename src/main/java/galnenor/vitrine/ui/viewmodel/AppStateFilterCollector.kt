/*
 * Forwards to the wrapped collector only integer values equal to the model's productId and
 * silently drops all others.
 */
package galnenor.vitrine.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class AppStateFilterCollector(private val collector: FlowCollector<Int>, private val model: VitrineProductViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == model.productId) {
            collector.emit(value)
        }
    }
}
