package galnenor.design.ui.layers.image

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShadowChangeFlow(
    private val upstream: Flow<Any>,
) : Flow<Pair<Float, Float>> {
    override suspend fun collect(collector: FlowCollector<Pair<Float, Float>>) {
        // A fresh collector is built for each collect call, so concurrent collectors never share
        // one.
        val customCollector = ShadowChangeCollector(collector)
        // Upstream values are mapped by the collector before reaching the downstream one
        upstream.collect(customCollector)
    }
}
