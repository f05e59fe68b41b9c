/*
 * Clears the background filter by publishing a BackgroundFilter layer update that carries null.
 */
package galnenor.design.ui.screens.background.filter

import galnenor.design.ui.layers.LayerUpdateModel

internal suspend fun OnlinePhotoFilterViewModel.resetBackgroundFilter() {
    publishLayerUpdateUseCase.execute(LayerUpdateModel.BackgroundFilter(null))
}
