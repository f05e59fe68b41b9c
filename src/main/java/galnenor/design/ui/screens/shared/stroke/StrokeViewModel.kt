/*
 * Holds the stroke being edited in a flow that resetStroke loads and the width, color and remove
 * handlers copy, while an IO collector publishes each changed value as a layer update. The
 * collector skips values equal to the last published or loaded stroke. A color left pending when
 * another stroke loads, or when the model is cleared, is saved as recent if it differs from the
 * loaded color. State holds the palette toggle and recent colors.
 */
package galnenor.design.ui.screens.shared.stroke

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

class StrokeViewModel(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    private val getRecentColorsUseCase: GetLatestColorsUseCase,
    private val addRecentColorUseCase: AddPaletteColorUseCase,
) : GalnenorStateViewModel<StrokeViewModel.State>(State()), ColorViewModelContracts {

    /**
     * Last stroke published by the collector or set by resetStroke; the collector compares each
     * new value against it.
     */
    @Volatile
    private var stroke: ViewStroke? = null

    // Stroke last loaded through resetStroke, used to decide whether the pending color is new.
    @Volatile
    private var loadedStroke: ViewStroke? = null

    /**
     * Stays null until the first resetStroke, so the edit handlers change nothing before then.
     */
    private val strokeChangeFlow = MutableStateFlow<ViewStroke?>(null)

    init {
        observeTextChange()
        observeRecentColors()
    }

    data class State(
        val shouldShowPalette: Boolean = true,
        val recentColors: List<Int> = listOf(),
    )

    /**
     * Example: loaded color A, user picked B, then resetStroke(C, w) saves B; had the user gone
     * back to A, nothing is saved.
     */
    fun resetStroke(color: Int, width: Int) {
        val value = strokeChangeFlow.value
        if (value == null || color != value.color) {
            val pending = value?.color?.takeIf { it != loadedStroke?.color }
            if (pending != null) viewModelScope.launch(Dispatchers.IO) { saveRecentColor(pending, addRecentColorUseCase) }
        }
        /**
         * stroke is set before the flow, so the collector finds the new value equal to it and does
         * not publish the reset back.
         */
        stroke = ViewStroke(color, width)
        loadedStroke = stroke
        strokeChangeFlow.value = stroke
    }

    fun progressChanged(progress: Int) {
        strokeChangeFlow.value = strokeChangeFlow.value?.copy(width = progress)
    }

    fun colorChanged(color: Int) {
        strokeChangeFlow.value = strokeChangeFlow.value?.copy(color = color)
    }

    fun removeClicked() {
        strokeChangeFlow.value = strokeChangeFlow.value?.copy(width = 0)
    }

    fun paletteClicked() {
        setState {
            copy(shouldShowPalette = !currentState.shouldShowPalette)
        }
    }

    override fun onCleared() {
        // viewModelScope is cancelled on clear, so runBlocking holds the calling thread until the
        // save ends.
        runBlocking { saveRecentColor() }
        super.onCleared()
    }

    private fun observeTextChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // StateFlow is conflated, so fast successive edits may publish only the latest value.
            strokeChangeFlow.filter { it != stroke }.filterNotNull().collect {
                publishLayerUpdateUseCase.execute(LayerUpdateModel.ViewStroke(it.color, it.width))
                stroke = it
            }
        }
    }

    private fun observeRecentColors() {
        viewModelScope.launch(Dispatchers.IO) {
            getRecentColors(getRecentColorsUseCase).collect { list ->
                setState {
                    copy(
                        recentColors = list,
                    )
                }
            }
        }
    }

    // Saves the pending color only when it differs from the color of the last loaded stroke.
    private suspend fun saveRecentColor() {
        // Returns without saving when no stroke is loaded or its color is unchanged.
        saveRecentColor(strokeChangeFlow.value?.takeIf { it.color != loadedStroke?.color }?.color ?: return, addRecentColorUseCase)
    }
}
