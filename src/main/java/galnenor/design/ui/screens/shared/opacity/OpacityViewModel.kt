/*
 * Keeps a layer's opacity in a state flow and publishes each new value as a layer update from a
 * coroutine on the IO dispatcher. Slider progress goes into the flow, and the collector publishes
 * only values that differ from the last recorded opacity, then records them. A reset writes the
 * recorded value before the flow, so the filter skips it.
 */
package galnenor.design.ui.screens.shared.opacity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel

class OpacityViewModel @AssistedInject constructor(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    @Assisted private var opacity: Float,
) : GalnenorViewModel() {
    /**
     * Starts at the injected opacity, so its first emission equals the recorded value and is
     * filtered out.
     */
    private val opacityFlow = MutableStateFlow(opacity)

    init {
        observeTextChange()
    }

    private fun observeTextChange() {
        viewModelScope.launch(Dispatchers.IO) {
            opacityFlow
                .filter { it != opacity }
                .collect { newOpacity ->
                    publishLayerUpdateUseCase.execute(LayerUpdateModel.Opacity(newOpacity))
                    // Recording the value makes later equal input a no-op: after a reset to 0.3,
                    // sliding back to 0.3 publishes nothing.
                    opacity = newOpacity
                }
        }
    }

    fun progressChanged(progress: Float) {
        opacityFlow.value = progress
    }

    fun resetProgress(newProgress: Float) {
        opacity = newProgress
        opacityFlow.value = newProgress
    }


    @AssistedFactory
    interface OpacityViewModelAssistedFactory {
        fun create(opacity: Float): OpacityViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: OpacityViewModelAssistedFactory,
            opacity: Float,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores modelClass and always builds an OpacityViewModel with the opacity passed
                // to provideFactory, through an unchecked cast.
                return assistedFactory.create(opacity) as T
            }
        }
    }
}
