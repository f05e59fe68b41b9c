/*
 * Maps each incoming shadow to its blur and color pair, or to null for a null shadow, and forwards
 * it downstream.
 */
package galnenor.design.ui.layers.image

import kotlinx.coroutines.flow.FlowCollector
import galnenor.design.ui.layers.ShadowLayer

class ShadowBlurColorCollector(private val downstream: FlowCollector<Pair<Int, Int>?>) :
    FlowCollector<ShadowLayer.Shadow?> {
    override suspend fun emit(value: ShadowLayer.Shadow?) {
        downstream.emit(value?.let { it.blur to it.color })
    }
}
