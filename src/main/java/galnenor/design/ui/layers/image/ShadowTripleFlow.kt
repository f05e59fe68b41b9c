/*
 * Adapts a flow of optional value and pair into a triple flow, yielding null whenever either part
 * is missing.
 */
package galnenor.design.ui.layers.image

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShadowTripleFlow(private val flow: Flow<Pair<Int?, Pair<Int, Int>?>>) :
    Flow<Triple<Int, Int, Int>?> {
    override suspend fun collect(collector: FlowCollector<Triple<Int, Int, Int>?>) {
        flow.collect(ShadowTripleCollector(collector))
    }
}
