/*
 * Holds the selected blur type index as screen state and keeps a separate state flow of blur
 * parameters. Slider, type and reset actions write to that flow. A collector started at
 * construction runs on the IO dispatcher and publishes each changed value as a layer update.
 */
package galnenor.design.ui.screens.text.blur

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.BlurLayer
import galnenor.design.ui.layers.LayerUpdateModel

class BlurViewModel @AssistedInject constructor(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    @Assisted assistedLayerParams: BlurLayer.Blur
) : GalnenorStateViewModel<Int>(
    assistedLayerParams.type.index
) {
    /**
     * Last blur published or set by resetProgress; the filter compares against it.
     */
    private var blur = assistedLayerParams
    private val blurFLow = MutableStateFlow(assistedLayerParams)

    init {
        observeTextChange()
    }

    // Publishes only values that differ from the last applied blur.
    private fun observeTextChange() {
        viewModelScope.launch(Dispatchers.IO) {
            blurFLow
                .filter { it != blur }.collect {
                    publishLayerUpdateUseCase.execute(LayerUpdateModel.BlurChanged(it))
                    blur = it
                }
        }
    }

    fun progressChanged(progress: Float) {
        // A state flow drops values equal to its current one, and a slow collector only sees the
        // latest value, so quick slider moves may publish fewer updates.
        blurFLow.update { it.copy(radius = progress) }
    }

    fun resetClicked() {
        setState { 0 }
        // Published only if the default differs from the last applied blur.
        blurFLow.value = BlurLayer.Blur.default()
    }

    fun resetProgress(blur: BlurLayer.Blur?) {
        setState { blur?.type?.index ?: 0 }
        val value = blur ?: BlurLayer.Blur.default()
        // Set before the flow so the filter drops this value and nothing is published.
        this.blur = value
        blurFLow.value = value
    }


    fun typeChanged(type: Int) {
        // The int is an ordinal: type 1 selects the second entry, and an index outside entries
        // throws.
        blurFLow.update { it.copy(type = BlurLayer.Blur.BlurType.entries[type]) }
        setState { type }
    }

    @AssistedFactory
    interface BlurViewModelAssistedFactory {
        fun create(assistedLayerParams: BlurLayer.Blur): BlurViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: BlurViewModelAssistedFactory,
            assistedLayerParams: BlurLayer.Blur
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The model class is ignored, and the assisted factory always builds a
                // BlurViewModel.
                return assistedFactory.create(assistedLayerParams) as T
            }
        }
    }
}
