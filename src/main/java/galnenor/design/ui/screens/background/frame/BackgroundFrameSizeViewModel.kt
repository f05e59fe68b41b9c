/*
 * Keeps the background frame size picked on a screen and publishes each new size as a
 * background-frame layer update. Typed width/height and preset clicks both write into one state
 * flow. A coroutine started at construction collects that flow on the IO dispatcher and skips
 * values equal to the last published size. Only preset clicks also update the screen state.
 */
package galnenor.design.ui.screens.background.frame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.base.ui.util.toSafeInt
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.CanvasBoardSize
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.screens.background.frame.BackgroundFrameSizeViewModel.State

class BackgroundFrameSizeViewModel @AssistedInject constructor(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    @Assisted private var size: CanvasBoardSize,
) : GalnenorStateViewModel<State>(State(size)) {
    /**
     * Holds the latest requested size; as a StateFlow it drops a new value equal to the current
     * one.
     */
    private val stylesFlow = MutableStateFlow(size)
    @AssistedFactory
    interface BackgroundFrameSizeViewModelAssistedFactory {
        fun create(size: CanvasBoardSize): BackgroundFrameSizeViewModel
    }

    init {
        observeStylesChange()
    }

    /**
     * Exposes the requested size, which may not have been published yet.
     */
    val state: StateFlow<CanvasBoardSize> = stylesFlow

    private fun observeStylesChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // Publish only sizes that differ from the one already applied
            stylesFlow.filter { it != size }.collect {
                publishLayerUpdateUseCase.execute(
                    LayerUpdateModel.BackgroundFrame(it)
                )
                // Records the published size so the filter skips repeats; because the flow starts
                // at this same size, the initial value is never published.
                size = it
            }
        }
    }

    fun inputChanged(width: String, height: String) {
        stylesFlow.value = CanvasBoardSize(width.toSafeInt(), height.toSafeInt())
    }

    fun sizeClicked(size: CanvasBoardSize) {
        setState { copy(size = size) }
        stylesFlow.value = size
    }

    /**
     * The frames list supplies the default preset sizes offered for selection.
     */
    data class State(val size: CanvasBoardSize, val frames: List<CanvasBoardSize> = listOf(
        CanvasBoardSize(1, 1),
        CanvasBoardSize(2, 1),
        CanvasBoardSize(1, 2),
        CanvasBoardSize(2, 3),
        CanvasBoardSize(3, 2),
        CanvasBoardSize(9, 16),
        CanvasBoardSize(16, 9),
    ))

    companion object {

        fun provideFactory(
            assistedFactory: BackgroundFrameSizeViewModelAssistedFactory,
            size: CanvasBoardSize
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is ignored, so this factory always builds this view model whatever
                 * class is requested.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val model = assistedFactory.create(size)
                    return model as T
                }
            }
        }
    }
}
