/*
 * Holds the state of a hatching screen: the selected tab, palette visibility, erase mode, and a
 * list of up to ten hatch layers, at most one of them selected. Selecting, adding and listing
 * layers only change local state. Hatch, remove, reset and undo actions are sent as
 * LayerUpdateModel events through publishLayerUpdateUseCase on the IO dispatcher. hatchClicked
 * first adds a layer when none is selected, so the event it publishes carries a selected layer's
 * id.
 */
package galnenor.design.ui.screens.shared.calligraphy

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel

class CalligraphyViewModel(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
) : GalnenorStateViewModel<CalligraphyViewModel.State>(State()) {

    fun toggleColorPalette() {
        setState { copy(shouldShowColorPalette = !shouldShowColorPalette) }
    }

    /**
     * Replaces all layers and selects only the last one. For example, [3, 5, 7] selects 7, while
     * an empty list leaves no layer selected.
     */
    fun setLayers(layers: List<Int>) {
        setState {
            copy(
                layers = layers.mapIndexed { i, id ->
                    HatchLayer(
                        id = id,
                        isSelected = i == layers.lastIndex
                    )
                }
            )
        }
    }

    fun toggleEraseMode() {
        setState { copy(isEraseMode = !isEraseMode) }
    }

    fun hatchClicked(color: Int) {
        // With no layer selected (none yet, or the selected one removed), creates a layer so the
        // hatch has a layer to target.
        if (currentState.layers.none { it.isSelected }) {
            addLayer()
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Read when the coroutine runs, not when clicked. Only a selected layer removed in
            // between leaves none selected, and the hatch then falls back to id 1.
            val layerId = currentState.layers.find { it.isSelected }?.id ?: 1
            publishLayerUpdateUseCase.execute(
                LayerUpdateModel.Hatch(
                    color,
                    layerId,
                    currentState.isEraseMode,
                )
            )
        }
    }

    fun addLayerClicked() {
        addLayer()
    }

    private fun addLayer() {
        // Uses the same cap of ten as isAddLayerEnabled. At the cap, no layer is added and the
        // selection stays as it was.
        if (currentState.layers.size >= 10) return
        setState {
            copy(
                layers = layers + HatchLayer(
                    id = (layers.lastOrNull()?.id ?: 0) + 1,
                    isSelected = true,
                )
            )
        }
        // The new layer is already selected, and hatchLayerClicked then deselects every other
        // layer, which leaves exactly one selected.
        val id = currentState.layers.last().id
        hatchLayerClicked(id)
    }

    fun hatchLayerClicked(id: Int) {
        setState {
            copy(
                layers = layers.map { it.copy(isSelected = it.id == id) }
            )
        }
    }

    fun hatchLayerRemoved(id: Int) {
        // Removing the selected layer leaves no layer selected until the next click or hatch.
        setState { copy(layers = layers.filter { it.id != id }) }
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(
                LayerUpdateModel.RemoveHatchLayer(id)
            )
        }
    }

    fun resetClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(
                LayerUpdateModel.ResetHatch
            )
        }
    }

    fun undoClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(
                LayerUpdateModel.UndoHatch
            )
        }
    }

    fun setSelectedTab(tab: Int) {
        setState { copy(selectedTab = tab) }
    }

    data class State(
        val selectedTab: Int = 0,
        val shouldShowColorPalette: Boolean = false,
        val isEraseMode: Boolean = false,
        val layers: List<HatchLayer> = listOf()
    ) {
        /**
         * Computed whenever a State is built, so every copy keeps it in step with layers.
         */
        val isAddLayerEnabled = layers.size < 10
    }
}
