package galnenor.design.ui.screens.sticker.edit

import kotlinx.coroutines.flow.FlowCollector

class ThicknessChangeFilterCollector(
    private val downstream: FlowCollector<Int?>,
    private val model: EditStickerViewModel,
) : FlowCollector<Int?> {
    /**
     * Reads the model on every value, so a thickness stored after an earlier value blocks repeats
     * of it.
     */
    override suspend fun emit(value: Int?) {
        // Only pass on values that differ from the sticker's current thickness
        if (value != model.editStickerData?.thickness) {
            downstream.emit(value)
        }
    }
}
