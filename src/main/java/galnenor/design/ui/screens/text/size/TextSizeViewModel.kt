/*
 * Publishes text-size changes as layer updates while letting the screen reset the size silently.
 * Slider values go into a state flow; a collector started in init publishes each value that
 * differs from the last known size, then records it as that size. resetProgress updates the known
 * size first, so the collector does not publish the reset value.
 */
package galnenor.design.ui.screens.text.size

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel

class TextSizeViewModel(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    private var textSize: Float,
) : GalnenorViewModel() {

    private val sizeChangeFlow = MutableStateFlow(textSize)

    init {
        observeTextChange()
    }

    private fun observeTextChange() {
        // Undispatched, the collector takes the flow's first value here, before a reset can change
        // textSize under it (the first value then differed from the reset size and was published).
        viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            // The state flow already drops repeats of its current value; the filter also skips
            // values equal to textSize, such as a reset to 12f.
            sizeChangeFlow.filter { it != textSize }.collect {
                publishLayerUpdateUseCase.execute(LayerUpdateModel.TextSize(it))
                // Recorded only after publishing, so later emissions of the same size are skipped.
                textSize = it
            }
        }
    }

    fun progressChanged(progress: Float) {
        sizeChangeFlow.value = progress
    }

    fun resetProgress(newProgress: Float) {
        // Must precede the flow write: setting 14f here makes the filter reject the emitted 14f.
        textSize = newProgress
        this.sizeChangeFlow.value = newProgress
    }

    interface EditTextViewModelAssistedFactory {
        fun create(textSize: Float): TextSizeViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: EditTextViewModelAssistedFactory,
            textSize: Float
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored; a TextSizeViewModel is returned for any requested
                    // class.
                    return assistedFactory.create(textSize) as T
                }
            }
    }
}
