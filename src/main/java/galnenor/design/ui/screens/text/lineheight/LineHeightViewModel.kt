/*
 * Turns slider line-height values into layer updates. Progress changes are written to a state
 * flow, and a coroutine started at construction publishes each value that differs from the last
 * published one and then records it. A reset moves the stored value and the flow together, so the
 * reset value is not published.
 */
package galnenor.design.ui.screens.text.lineheight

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

class LineHeightViewModel @AssistedInject constructor(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    @Assisted private var lineHeight: Float,
) : GalnenorViewModel() {

    /**
     * Starts at the assisted value, so its first emission equals lineHeight and is filtered out
     * rather than published.
     */
    private val lineHeightFlow = MutableStateFlow(lineHeight)

    init {
        observeTextChange()
    }

    private fun observeTextChange() {
        viewModelScope.launch(Dispatchers.IO) {
            lineHeightFlow
                .filter { it != lineHeight }
                .collect { data ->
                    publishLayerUpdateUseCase.execute(LayerUpdateModel.LineHeight(data))
                    // Recorded after publishing, so a later emission of the same value is skipped.
                    lineHeight = data
                }
        }
    }

    fun progressChanged(progress: Float) {
        lineHeightFlow.value = progress
    }

    fun resetProgress(
        newProgress: Float
    ) {
        // Set before the flow changes so the collector's filter drops this value instead of
        // publishing it.
        lineHeight = newProgress
        lineHeightFlow.value = newProgress
    }

    companion object {
        fun provideFactory(
            assistedFactory: LineHeightViewModelAssistedFactory,
            lineHeight: Float
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always returns a LineHeightViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(lineHeight) as T
        }
    }

    @AssistedFactory
    interface LineHeightViewModelAssistedFactory {
        fun create(lineHeight: Float): LineHeightViewModel
    }
}
