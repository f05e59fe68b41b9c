/*
 * Turns picked palette colors into layer updates and keeps recent colors in screen state.
 * colorChanged feeds colorFlow, whose collector on the IO dispatcher publishes a color, background
 * or background-filter update chosen by type, skipping values equal to latestColor.
 * setCurrentColor sets the starting color, and a pick that differs from it is saved as recent when
 * a new current color is set or the ViewModel is cleared. A second collector copies recent colors
 * into State.
 */
package galnenor.design.ui.screens.shared.palette

import android.graphics.Color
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

class PaletteViewModel(
    internal val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    internal val getRecentColorsUseCase: GetLatestColorsUseCase,
    private val addRecentColorUseCase: AddPaletteColorUseCase,
) : GalnenorStateViewModel<PaletteViewModel.State>(State()),
    ColorViewModelContracts {
    /**
     * Last color published or set through setCurrentColor; the collector drops picks equal to it,
     * so re-picking the shown color publishes nothing.
     */
    internal var latestColor: Int = Color.BLACK
    /**
     * Baseline for saveRecentColor: a pick equal to it is not saved.
     */
    private var currentColor: Int = Color.BLACK
    private var type: PaletteType = PaletteType.ColorLayer
    /**
     * Null until the first colorChanged call; as a StateFlow it also drops consecutive equal
     * values.
     */
    internal val colorFlow = MutableStateFlow<Int?>(null)

    init {
        observeColorState()
        observePaletteRecentColors()
    }

    private fun observeColorState() {
        viewModelScope.launch(Dispatchers.IO) {
            colorFlow.filterNotNull()
                .filter { it != latestColor }
                .collect {
                    when (type) {
                        PaletteType.ColorLayer -> publishLayerUpdateUseCase.execute(LayerUpdateModel.Color(it))

                        PaletteType.Background -> publishLayerUpdateUseCase.execute(LayerUpdateModel.BackgroundColor(it))

                        PaletteType.BackgroundColorFilter -> publishLayerUpdateUseCase.execute(
                            LayerUpdateModel.BackgroundColorFilter(it),
                        )
                    }
                    latestColor = it
                }
        }
    }

    private fun observePaletteRecentColors() {
        viewModelScope.launch(Dispatchers.IO) {
            getRecentColors(getRecentColorsUseCase).collect { colors ->
                setState { copy(recentColors = colors) }
            }
        }
    }

    /**
     * Returns null and saves nothing when no color has been picked or the picked color equals
     * the color last set through setCurrentColor.
     */
    internal suspend fun saveRecentColor() =
        colorFlow.value
            ?.let { if (it == currentColor) null else it }
            ?.let {
                saveRecentColor(it, addRecentColorUseCase)
            }

    fun colorChanged(color: Int) {
        colorFlow.value = color
    }

    override fun onCleared() {
        // viewModelScope is already cancelled when onCleared runs, so the pending pick is saved by
        // blocking the calling thread.
        runBlocking {
            saveRecentColor()
        }
        super.onCleared()
    }

    fun removeClicked() {
        // Only a background filter can be cleared; other types ignore the click, matching
        // shouldShowRemove from setType.
        if (type == PaletteType.BackgroundColorFilter) {
            viewModelScope.launch(Dispatchers.IO) {
                publishLayerUpdateUseCase.execute(LayerUpdateModel.BackgroundColorFilter(null))
            }
        }
    }

    fun setCurrentColor(color: Int) {
        // Saves the previous pick in the background. Example: current BLACK, user picked RED, then
        // setCurrentColor(BLUE) saves RED as recent.
        if (colorFlow.value == null || color != colorFlow.value) {
            viewModelScope.launch(Dispatchers.IO) {
                saveRecentColor()
            }
        }
        latestColor = color
        currentColor = color
    }

    fun setType(type: PaletteType) {
        this.type = type
        setState { copy(shouldShowRemove = type == PaletteType.BackgroundColorFilter) }
    }

    /**
     * Starts shown and flips on each call.
     */
    fun togglePaletteVisibility() = setState { copy(shouldShowPalette = shouldShowPalette.not()) }

    data class State(
        val shouldShowPalette: Boolean = true,
        val shouldShowRemove: Boolean = false,
        val recentColors: List<Int> = emptyList(),
    )
}
