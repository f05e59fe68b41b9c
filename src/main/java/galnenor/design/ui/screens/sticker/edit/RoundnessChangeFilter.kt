/*
 * Wraps a nullable-Int flow so each collection re-collects source through
 * RoundnessChangeFilterCollector, which gets the downstream collector and model.
 */
package galnenor.design.ui.screens.sticker.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoundnessChangeFilter(
    private val source: Flow<Int?>,
    private val model: EditStickerViewModel,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(RoundnessChangeFilterCollector(collector, model))
    }
}
