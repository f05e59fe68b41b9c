/*
 * Publishes each non-null roundnessFlow value that differs from the stored roundness as a
 * ShapeRoundness layer update, then stores it.
 */
package galnenor.design.ui.screens.sticker.edit

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import galnenor.design.ui.layers.LayerUpdateModel

internal suspend fun EditStickerViewModel.observeRoundnessChange() {
    roundnessFlow.filter { it != editStickerData?.roundness }.filterNotNull().collect { roundness ->
        publishLayerUpdateUseCase.execute(LayerUpdateModel.ShapeRoundness(roundness))
        // While editStickerData is null, nothing is stored and every value is published.
        editStickerData = editStickerData?.copy(roundness = roundness)
    }
}
