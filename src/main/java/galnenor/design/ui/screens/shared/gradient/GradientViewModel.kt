/*
 * Holds the editing state for one gradient and publishes each changed gradient as a layer update.
 * The UI methods write edits into a state flow. A collector started at construction skips values
 * equal to the last applied gradient, writes the derived type into State, publishes the update and
 * then records the value. resetGradient sets the recorded gradient before the flow, so a loaded
 * gradient updates the state type but is filtered out rather than published again. A second
 * collector copies recent palette colors into State.
 */
package galnenor.design.ui.screens.shared.gradient

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.palette.AddPaletteColorUseCase
import galnenor.design.domain.palette.GetLatestColorsUseCase
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.GradientLayer
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.screens.shared.contracts.ColorViewModelContracts
import galnenor.tools.widgets.gradient.GradientType

class GradientViewModel(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    private val getRecentColorsUseCase: GetLatestColorsUseCase
) : GalnenorStateViewModel<GradientViewModel.State>(
    initialState = State(type = (null as GradientLayer.Gradient?).toGradientType())
), ColorViewModelContracts {

    /**
     * Holds the latest edited gradient, where null means no gradient. Because it is a StateFlow,
     * assigning an equal value emits nothing.
     */
    private val gradientColorsFlow = MutableStateFlow<GradientLayer.Gradient?>(null)
    /**
     * Holds the last gradient that was published or set by resetGradient. The filter below
     * compares each new value against it.
     */
    private var gradient: GradientLayer.Gradient? = null

    init {
        observeGradientChange()
        observeRecentColors()
    }

    private fun observeGradientChange() {
        viewModelScope.launch(Dispatchers.IO) {
            gradientColorsFlow.filter {
                it != gradient
            }.collect {
                setState { _ ->
                    copy(type = it.toGradientType())
                }
                publishLayerUpdateUseCase.execute(LayerUpdateModel.ViewGradient(it))
                // This is recorded only after publishing, so a later value equal to it is skipped.
                gradient = it
            }
        }
    }

    private fun observeRecentColors() {
        viewModelScope.launch(Dispatchers.IO) {
            getRecentColors(getRecentColorsUseCase).collect {
                setState { _ ->
                    copy(recentColors = it)
                }
            }
        }
    }

    fun eyeClicked() {
        setState {
            copy(showColorContainer = !showColorContainer)
        }
    }

    fun removeClicked() {
        // Clearing goes through the flow, so the collector publishes a null gradient.
        gradientColorsFlow.value = null
    }

    fun colorPaletteClicked() {
        setState {
            copy(showColorPalette = !showColorPalette, showColorContainer = true)
        }
    }

    fun resetGradient(newGradient: GradientLayer.Gradient?) {
        gradient = newGradient
        gradientColorsFlow.value = newGradient
        setState {
            copy(type = newGradient.toGradientType())
        }
    }

    fun gradientColorsChanged(gradient: List<GradientLayer.Gradient.GradientColor>) {
        // With no gradient yet, the colors go onto a default linear gradient running from (0,0) to
        // (1,1).
        gradientColorsFlow.update {
            (it ?: GradientLayer.Gradient.Linear(0f, 0f, 1f, 1f, emptyList())).setColors(gradient)
        }
    }

    fun coordinatesChanged(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float, type: GradientType
    ) {
        // A type change rebuilds the gradient from the current colors before the coordinates are
        // applied. If the type is unchanged and the gradient is null, the update below keeps it
        // null.
        if (type != gradientColorsFlow.value.toGradientType()) {
            gradientColorsFlow.update {
                type.toGradientLayer(gradientColorsFlow.value?.colors ?: emptyList())
            }
        }
        gradientColorsFlow.update {
            it?.setCoordinates(startX, startY, endX, endY)
        }
    }

    fun setColorsCount(count: Int) {
        setState {
            copy(colorsCount = count)
        }
    }

    override fun getRecentColors(getLatestColorsUseCase: GetLatestColorsUseCase): Flow<List<Int>> =
        super.getRecentColors(getLatestColorsUseCase)

    override suspend fun saveRecentColor(color: Int, addPaletteColorUseCase: AddPaletteColorUseCase) {
        addPaletteColorUseCase.execute(color)
    }

    data class State(
        val type: GradientType?,
        val showColorPalette: Boolean = false,
        val showColorContainer: Boolean = true,
        val recentColors: List<Int> = emptyList(),
        val colorsCount: Int = 0
    ) {
        /**
         * For example, colorsCount 0 gives isPlusActive true and isRemoveActive false, and 10 or
         * more colors disable adding.
         */
        val isPlusActive = colorsCount < 10
        val isRemoveActive = colorsCount > 0
    }
}
