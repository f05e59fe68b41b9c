/*
 * Forwards source values unequal to the model's current thickness; with no sticker data, only
 * nulls are dropped.
 */
package galnenor.design.ui.screens.sticker.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThicknessChangeFilter(
    private val source: Flow<Int?>,
    private val model: EditStickerViewModel,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(ThicknessChangeFilterCollector(collector, model))
    }
}
