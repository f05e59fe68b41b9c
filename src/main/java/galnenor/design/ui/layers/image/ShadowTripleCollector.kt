package galnenor.design.ui.layers.image

import kotlinx.coroutines.flow.FlowCollector

class ShadowTripleCollector(private val downstream: FlowCollector<Triple<Int, Int, Int>?>) :
    FlowCollector<Pair<Int?, Pair<Int, Int>?>> {
    // Emits null unless both the first value and the pair are present.
    override suspend fun emit(value: Pair<Int?, Pair<Int, Int>?>) {
        // (5, (3, 7)) becomes Triple(5, 3, 7); (null, (3, 7)) and (5, null) both become null.
        downstream.emit(value.first?.let { first -> value.second?.let { Triple(first, it.first, it.second) } })
    }
}
