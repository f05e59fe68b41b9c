/*
 * Publishes each non-null heightFlow value that differs from editStickerData's height as a Height
 * layer update, then stores it so repeats are skipped.
 */
package galnenor.design.ui.screens.sticker.edit

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import galnenor.design.ui.layers.LayerUpdateModel

internal suspend fun EditStickerViewModel.observeHeightChange() {
    heightFlow.filter { it != editStickerData?.height }.filterNotNull().collect { height ->
        publishLayerUpdateUseCase.execute(LayerUpdateModel.Height(height))
        editStickerData = editStickerData?.copy(height = height)
    }
}
