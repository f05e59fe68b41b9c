/*
 * Forwards a width downstream only when it differs from the width currently held in the view
 * model's edit data.
 */
package galnenor.design.ui.screens.sticker.edit

import kotlinx.coroutines.flow.FlowCollector

class WidthChangeFilterCollector(private val downStream: FlowCollector<Int?>,private val model: EditStickerViewModel):FlowCollector<Int?>{
    override suspend fun emit(newWidth: Int?) {
            // The width is read fresh on every emission, and when editStickerData is null any
            // non-null width passes but a null one is dropped.
            if(model.editStickerData?.width != newWidth){
                downStream.emit(newWidth)
            }
    }
}
