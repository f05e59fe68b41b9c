/*
 * Wraps a source flow so that each collection routes values through AppStateFilterCollector,
 * letting only the model's productId through.
 */
package galnenor.vitrine.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppStateFilterFlow(private val source: Flow<Int>, private val model: VitrineProductViewModel) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(AppStateFilterCollector(collector, model))
    }
}
