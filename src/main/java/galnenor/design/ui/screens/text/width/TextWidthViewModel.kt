/*
 * Turns slider progress for a text layer's frame width into layer updates. Progress values go into
 * a state flow seeded with the injected width, and a collector started in init on the IO
 * dispatcher publishes a TextFrame update for each value that differs from the last published
 * width. resetProgress moves the baseline and the flow together so nothing is published, and
 * resetWidth publishes a null width.
 */
package galnenor.design.ui.screens.text.width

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

class TextWidthViewModel @AssistedInject constructor(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    @Assisted private var textWidth: Int
) : GalnenorViewModel() {


    /**
     * A StateFlow drops a value equal to its current one, and during a fast run of changes the
     * collector may see only the latest value.
     */
    private val sizeChangeFlow = MutableStateFlow(textWidth)


    init {

        observeTextChange()

    }


    private fun observeTextChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only publish widths that differ from the last applied one
            sizeChangeFlow.filter { it != textWidth }.collect { width ->
                publishLayerUpdateUseCase.execute(LayerUpdateModel.TextFrame(width))
                textWidth = width
            }
        }
    }

    fun progressChanged(progress: Int) {
        sizeChangeFlow.value = progress
    }

    fun resetProgress(newProgress: Int) {
        // The baseline is set first so the filter rejects the new value. For example, at width
        // 200, resetProgress(150) publishes nothing.
        textWidth = newProgress
        sizeChangeFlow.value = newProgress
    }

    fun resetWidth() {
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.TextFrame(null))
        }
    }


    @AssistedFactory
    interface TextWidthViewModelAssistedFactory {
        fun create(textWidth: Int): TextWidthViewModel
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        fun provideFactory(
            assistedFactory: TextWidthViewModelAssistedFactory,
            textWidth: Int,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is not checked, so this factory only ever returns a
                // TextWidthViewModel.
                return assistedFactory.create(textWidth) as T
            }
        }
    }

}
