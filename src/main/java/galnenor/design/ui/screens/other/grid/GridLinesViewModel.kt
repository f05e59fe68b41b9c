/*
 * Holds the grid-lines settings for one screen and passes each change on to the layer system. The
 * view model is built through an assisted factory that receives the starting configs, and those
 * configs seed State. Each setting method first updates State through setState and then calls
 * publishLayerUpdate. That call launches a coroutine on the IO dispatcher, which sends a GridLines
 * message built from currentState. Color and reset travel only in that message and are never kept
 * in State.
 */
package galnenor.design.ui.screens.other.grid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel

/**
 * Covers the unchecked cast to T inside provideFactory.
 */
@Suppress("UNCHECKED_CAST")
class GridLinesViewModel @AssistedInject constructor(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    @Assisted private val configs: GridConfigs
) : GalnenorStateViewModel<GridLinesViewModel.State>(
    State(configs.isVisible, configs.isMagnetEnabled, configs.horizontalLines, configs.verticalLines)
) {

    @AssistedFactory
    interface GridLinesViewModelAssistedFactory {
        fun create(configs: GridConfigs): GridLinesViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds a GridLinesViewModel from the
         * given configs, so it only fits requests for this class.
         */
        fun provideFactory(
            assistedFactory: GridLinesViewModelAssistedFactory,
            configs: GridConfigs
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(configs) as T
                }
            }
        }
    }

    data class State(
        val isVisible: Boolean,
        val isMagnetEnabled: Boolean,
        val horizontalLines: Int,
        val verticalLines: Int
    )

    /**
     * Grid fields are always read from currentState, while color and shouldReset default to null
     * and false, so plain setting changes send neither of them.
     */
    private fun publishLayerUpdate(color: Int? = null, shouldReset: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(
                LayerUpdateModel.GridLines(
                    horizontal = currentState.horizontalLines,
                    vertical = currentState.verticalLines,
                    isMagnet = currentState.isMagnetEnabled,
                    isVisible = currentState.isVisible,
                    shouldReset = shouldReset,
                    color = color
                )
            )
        }
    }

    /**
     * Color is not stored in State, so any later update from the other methods sends color = null.
     */
    fun colorChanged(color: Int) {
        publishLayerUpdate(color = color)
    }

    fun horizontalUpdated(lines: Int) {
        setState { withHorizontalLines(lines) }
        publishLayerUpdate()
    }

    fun magnetChanged(isChecked: Boolean) {
        setState { withMagnetEnabled(isChecked) }
        publishLayerUpdate()
    }

    /**
     * Sends the current grid values with shouldReset true and leaves State unchanged.
     */
    fun resetClicked() {
        publishLayerUpdate(shouldReset = true)
    }

    fun verticalUpdated(lines: Int) {
        setState { withVerticalLines(lines) }
        publishLayerUpdate()
    }

    /**
     * Flips the stored flag instead of taking a value, so true becomes false and false becomes
     * true.
     */
    fun visibilityChanged() {
        setState { withToggledVisibility() }
        publishLayerUpdate()
    }
}

/**
 * Each helper returns a changed copy and leaves the earlier State untouched.
 */
private fun GridLinesViewModel.State.withHorizontalLines(lines: Int) = copy(horizontalLines = lines)
private fun GridLinesViewModel.State.withMagnetEnabled(enabled: Boolean) =
    copy(isMagnetEnabled = enabled)

private fun GridLinesViewModel.State.withToggledVisibility() = copy(isVisible = !isVisible)
private fun GridLinesViewModel.State.withVerticalLines(lines: Int) = copy(verticalLines = lines)
