/*
 * Adapts a stream of possibly incomplete integer-and-stroke pairs into complete pairs, passing
 * exactly one value downstream for each value it receives.
 */
package galnenor.design.ui.layers.image

import kotlinx.coroutines.flow.FlowCollector
import galnenor.design.ui.layers.StrokeLayer

// Forwards the pair only when both parts are present, otherwise emits null.
class StrokeChangeCollector(private val downstream: FlowCollector<Pair<Int, StrokeLayer.Stroke>?>) : FlowCollector<Pair<Int?, StrokeLayer.Stroke?>> {

    override suspend fun emit(value: Pair<Int?, StrokeLayer.Stroke?>) {
        val color = value.first
        val newValue = value.second
        // Both checks must pass; an input of (5, null) or (null, stroke) is sent on as null rather
        // than skipped.
        val toEmit = if (color != null && newValue?.width != null) {
            color to newValue
        } else {
            null
        }
        downstream.emit(toEmit)
    }
}
