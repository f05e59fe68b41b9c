/*
 * Adapts a shadow flow into a blur and color flow; each collect call wraps the downstream
 * collector in a fresh converter.
 */
package galnenor.design.ui.layers.image

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import galnenor.design.ui.layers.ShadowLayer

class ShadowBlurColorFlow(private val flow: Flow<ShadowLayer.Shadow?>) :
    Flow<Pair<Int, Int>?> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, Int>?>) {
        flow.collect(ShadowBlurColorCollector(collector))
    }
}
