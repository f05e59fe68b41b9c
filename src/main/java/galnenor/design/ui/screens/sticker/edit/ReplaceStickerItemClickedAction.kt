/*
 * Maps a clicked sticker item type to the ChangeSticker source it requests, then publishes that
 * update through the view model's use case.
 */
package galnenor.design.ui.screens.sticker.edit

import galnenor.design.ui.layers.LayerUpdateModel.ChangeSticker
import galnenor.design.ui.tools.BaseItemType
import galnenor.design.ui.tools.StickerItemType

class ReplaceStickerItemClickedAction(private val itemType: BaseItemType, private val model: EditStickerViewModel){
    suspend fun run(){
        // Only three item types publish an update; every other BaseItemType reaches the empty else
        // branch and nothing is sent.
        when(itemType){
            StickerItemType.OnlineSticker ->{
                model.publishLayerUpdateUseCase.execute(
                    ChangeSticker(ChangeSticker.StickerType.Online)
                )
            }
            StickerItemType.AddSticker ->{
                model.publishLayerUpdateUseCase.execute(
                    ChangeSticker(ChangeSticker.StickerType.PhoneGallery)
                )
            }
            // PencilCase maps to the Vitrine sticker type, not to a type with a matching name.
            StickerItemType.PencilCase ->{
                model.publishLayerUpdateUseCase.execute(
                    ChangeSticker(ChangeSticker.StickerType.Vitrine)
                )
            }
            else -> {

            }
        }
    }

}
