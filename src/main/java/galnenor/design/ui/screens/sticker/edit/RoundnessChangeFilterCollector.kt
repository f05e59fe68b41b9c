package galnenor.design.ui.screens.sticker.edit

import kotlinx.coroutines.flow.FlowCollector

class RoundnessChangeFilterCollector(
    private val downstream: FlowCollector<Int?>,
    private val model: EditStickerViewModel,
) : FlowCollector<Int?> {
    /**
     * Reads the model on every value, so a roundness stored after an earlier value blocks repeats
     * of it.
     */
    override suspend fun emit(value: Int?) {
        // Only pass on values that differ from the sticker's current roundness
        if (value != model.editStickerData?.roundness) {
            downstream.emit(value)
        }
    }
}
