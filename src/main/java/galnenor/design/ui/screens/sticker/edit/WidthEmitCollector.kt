/*
 * Publishes each width as a layer update, then copies it into the stored sticker data.
 */
package galnenor.design.ui.screens.sticker.edit

import kotlinx.coroutines.flow.FlowCollector
import galnenor.design.ui.layers.LayerUpdateModel

class WidthEmitCollector(
    private val model: EditStickerViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        model.publishLayerUpdateUseCase.execute(LayerUpdateModel.Width(value))
        // Left null if no sticker data exists.
        model.editStickerData = model.editStickerData?.copy(width = value)
    }
}
