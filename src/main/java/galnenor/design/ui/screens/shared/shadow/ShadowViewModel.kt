/*
 * Holds a screen's shadow settings and publishes each changed shadow as a layer update.
 * resetShadow seeds the current shadow, and each setter replaces the value in a state flow with a
 * copy that changes one field. A collector on the IO dispatcher forwards each value that differs
 * from the last published one. Recent colors from getRecentColors are streamed into State, and a
 * changed color is saved to them when a new shadow is seeded or when the view model is cleared.
 */
package galnenor.design.ui.screens.shared.shadow

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.palette.AddPaletteColorUseCase
import galnenor.design.domain.palette.GetLatestColorsUseCase
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.screens.shared.contracts.ColorViewModelContracts

class ShadowViewModel(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    private val getRecentColorsUseCase: GetLatestColorsUseCase,
    private val addRecentColorUseCase: AddPaletteColorUseCase,
) : GalnenorStateViewModel<ShadowViewModel.State>(State()), ColorViewModelContracts {

    data class State(
        val shouldShowPalette: Boolean = true,
        val recentColors: List<Int> = emptyList(),
    )

    /**
     * Null until resetShadow runs, so every setter does nothing before then because it copies
     * through a safe call.
     */
    private val rotationChangeFlow = MutableStateFlow<ViewShadow?>(null)
    private var shadow: ViewShadow? = null
    /**
     * The shadow seeded by resetShadow.
     */
    private var seededShadow: ViewShadow? = null

    init {
        observeShadowChange()
        observeRecentColors()
    }

    private fun observeRecentColors() {
        viewModelScope.launch(Dispatchers.IO) {
            getRecentColors(getRecentColorsUseCase).collect {
                setState { state -> state.copy(recentColors = it) }
            }
        }
    }

    private fun observeShadowChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // The filter reads shadow at emission time, so a value equal to the last published or
            // seeded shadow is skipped.
            rotationChangeFlow.filter { it != shadow }.filterNotNull().collect {
                publishLayerUpdateUseCase.execute(LayerUpdateModel.ViewShadowed(it.color, it.radius, it.x, it.y))
                shadow = it
            }
        }
    }

    override fun onCleared() {
        // Blocks the clearing thread until the save completes.
        runBlocking {
            saveRecentColor()
        }
        super.onCleared()
    }

    private suspend fun saveRecentColor() {
        // A color is saved only when the latest color differs from the seeded shadow's.
        val lastColor = rotationChangeFlow.value?.takeIf { it.color != seededShadow?.color }?.color
        lastColor?.let {
            saveRecentColor(lastColor, addRecentColorUseCase)
        }
    }

    fun paletteClicked() {
        setState { state -> state.copy(shouldShowPalette = !currentState.shouldShowPalette) }
    }

    fun progressChanged(progress: Int) {
        rotationChangeFlow.value = rotationChangeFlow.value?.copy(radius = progress)
    }

    fun colorChanged(color: Int) {
        rotationChangeFlow.value = rotationChangeFlow.value?.copy(color = color)
    }

    fun removeClicked() {
        // Keeps color and offsets, only setting radius to 0.
        rotationChangeFlow.value = rotationChangeFlow.value?.copy(radius = 0)
    }

    /**
     * Progress is a delta: x 10 with progress -3 gives 7.
     */
    fun xChanged(progress: Int) {
        rotationChangeFlow.value = rotationChangeFlow.value?.copy(
            x = (rotationChangeFlow.value?.x ?: 0) + progress
        )
    }

    fun resetShadow(color: Int, width: Int, x: Int, y: Int) {
        val lastColor = rotationChangeFlow.value?.takeIf { it.color != seededShadow?.color }?.color
        // Seeded color 5 edited to 9, then reset with color 3: 9 is saved; left at 5, nothing is
        // saved.
        if (color != rotationChangeFlow.value?.color) viewModelScope.launch(Dispatchers.IO) {
            lastColor?.let { saveRecentColor(it, addRecentColorUseCase) }
        }
        // Assigning shadow before the flow makes the filter drop the seeded value, so seeding
        // publishes no update.
        shadow = ViewShadow(color, width, x, y)
        seededShadow = shadow
        rotationChangeFlow.value = shadow
    }

    fun yChanged(progress: Int) {
        rotationChangeFlow.value = rotationChangeFlow.value?.copy(
            y = (rotationChangeFlow.value?.y ?: 0) + progress
        )
    }
}
