/*
 * Turns each shadow into its x and y offset pair, or into null when the shadow is null, before
 * emitting downstream.
 */
package galnenor.design.ui.layers.image

import kotlinx.coroutines.flow.FlowCollector
import galnenor.design.ui.layers.ShadowLayer

class ShadowOffsetCollector(private val downstream: FlowCollector<Pair<Float, Float>?>) :
    FlowCollector<ShadowLayer.Shadow?> {
    override suspend fun emit(value: ShadowLayer.Shadow?) {
        downstream.emit(value?.let { it.xOffset to it.yOffset })
    }
}
