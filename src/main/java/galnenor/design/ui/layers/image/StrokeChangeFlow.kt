/*
 * Wraps a source flow so that each collect call collects the source again through a fresh
 * StrokeChangeCollector, which turns incomplete pairs into null.
 */
package galnenor.design.ui.layers.image

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import galnenor.design.ui.layers.StrokeLayer

class StrokeChangeFlow(private val source: Flow<Pair<Int?, StrokeLayer.Stroke?>>) : Flow<Pair<Int, StrokeLayer.Stroke>?> {

    override suspend fun collect(collector: FlowCollector<Pair<Int, StrokeLayer.Stroke>?>) {
        source.collect(StrokeChangeCollector(collector))
    }
}
