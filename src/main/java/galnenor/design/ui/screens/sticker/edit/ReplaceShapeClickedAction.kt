/*
 * Publishes a ChangeSticker update requesting a Shape sticker through the view model's
 * layer-update use case.
 */
package galnenor.design.ui.screens.sticker.edit

import galnenor.design.ui.layers.LayerUpdateModel.ChangeSticker

class ReplaceShapeClickedAction(private val model: EditStickerViewModel) {
    suspend fun run(){
        model.publishLayerUpdateUseCase.execute(
            ChangeSticker(ChangeSticker.StickerType.Shape)
        )
    }
}
