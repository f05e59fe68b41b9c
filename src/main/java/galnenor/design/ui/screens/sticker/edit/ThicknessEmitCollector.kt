/*
 * Publishes each thickness as a layer update, then records it so the thickness change filter drops
 * repeats of it.
 */
package galnenor.design.ui.screens.sticker.edit

import kotlinx.coroutines.flow.FlowCollector
import galnenor.design.ui.layers.LayerUpdateModel

class ThicknessEmitCollector(
    private val model: EditStickerViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        model.publishLayerUpdateUseCase.execute(LayerUpdateModel.ShapeThickness(value))
        // Stays null when no sticker data exists.
        model.editStickerData = model.editStickerData?.copy(thickness = value)
    }
}
