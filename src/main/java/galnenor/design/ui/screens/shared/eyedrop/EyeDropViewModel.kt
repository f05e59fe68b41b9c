/*
 * Keeps the color picked by the eyedropper in view state and turns it into one of two actions:
 * adding it to the palette, or publishing it as a color layer update. colorChanged has to run
 * first. Both actions read currentState on an IO coroutine and return without doing anything while
 * the color is still null. Recent colors come straight from the contract's default implementation.
 */
package galnenor.design.ui.screens.shared.eyedrop

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.palette.AddPaletteColorUseCase
import galnenor.design.domain.palette.GetLatestColorsUseCase
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.screens.shared.contracts.ColorViewModelContracts

class EyeDropViewModel(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    private val addPaletteColorUseCase: AddPaletteColorUseCase,
) : GalnenorStateViewModel<EyeDropViewModel.State>(State()), ColorViewModelContracts {
    data class State(
        val color: Int? = null
    )

    fun colorChanged(color: Int) {
        setState { copy(color = color) }
    }

    override fun getRecentColors(usecase: GetLatestColorsUseCase): Flow<List<Int>> {
        return super.getRecentColors(usecase)
    }

    /**
     * Saving goes through saveRecentColor rather than calling the use case directly, so an
     * override of that contract method changes what saving does.
     */
    fun saveColorClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            val colorToSave = currentState.color ?: return@launch
            saveRecentColor(colorToSave, addPaletteColorUseCase)
        }
    }

    override suspend fun saveRecentColor(color: Int, useCase: AddPaletteColorUseCase) {
        useCase.execute(color)
    }

    fun useColor() {
        viewModelScope.launch(Dispatchers.IO) {
            val colorToUse = currentState.color ?: return@launch
            publishLayerUpdateUseCase.execute(LayerUpdateModel.Color(colorToUse))
        }
    }
}
