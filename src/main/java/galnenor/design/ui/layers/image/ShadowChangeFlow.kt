package galnenor.design.ui.layers.image

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import galnenor.design.ui.layers.ShadowLayer

internal class ShadowChangeFlow(
    private val upstream: Flow<ShadowLayer.Shadow?>,
) : Flow<Pair<Float, Float>?> {
    override suspend fun collect(collector: FlowCollector<Pair<Float, Float>?>) {
        // A fresh collector is built for each collect call, so concurrent collectors never share
        // one.
        val customCollector = ShadowOffsetCollector(collector)
        // Upstream values are mapped by the collector before reaching the downstream one
        upstream.collect(customCollector)
    }
}
