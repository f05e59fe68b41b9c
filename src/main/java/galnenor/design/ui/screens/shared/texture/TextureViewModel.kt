/*
 * Backs a texture panel: it keeps the gallery visibility and selected tab in State, and turns size
 * slider changes into published texture-size updates. Size changes pass through textureSizeFlow to
 * a debounced collector, which publishes them and records the last applied size in textureSize. A
 * second collector listens to layer updates and hides the gallery once a texture with a uri
 * arrives. Deleting publishes a texture update with a null uri. Both collectors start in init and
 * run on the IO dispatcher for the life of viewModelScope.
 */
package galnenor.design.ui.screens.shared.texture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.usecase.GetLayerUpdatesUseCase
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel

class TextureViewModel @AssistedInject constructor(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    private val getLayerUpdatesUseCase: GetLayerUpdatesUseCase,
    @Assisted private var textureSize: Int,
    @Assisted private val isTextureApplied: Boolean,
) : GalnenorStateViewModel<TextureViewModel.State>(State(isTextureApplied)) {
    /**
     * Starts at the constructor size, which the filter below drops, so nothing is published until
     * the size actually changes.
     */
    private val textureSizeFlow = MutableStateFlow(textureSize)

    init {
        observeTextChange()
        observeLayerUpdates()
    }

    private fun observeLayerUpdates() {
        viewModelScope.launch(Dispatchers.IO) {
            getLayerUpdatesUseCase.execute().filter {
                it is LayerUpdateModel.Texture && it.uri != null
            }
                .collect {
                    // Only texture updates carrying a uri hide the gallery; a null-uri update,
                    // such as the one deleteClicked publishes, leaves it unchanged.
                    setState { copy(shouldShowGallery = false) }
                }
        }
    }

    private fun observeTextChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // Slider moves within 100 ms collapse to the last value, which is published only if it
            // differs from the last published or reset size; for example, 10, 12 and 15 in quick
            // succession publish just 15.
            textureSizeFlow.debounce(100)
                .filter { it != textureSize }
                .collect { size ->
                    publishLayerUpdateUseCase.execute(LayerUpdateModel.TextureSize(size))
                    textureSize = size
                }
        }
    }

    fun deleteClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.Texture(null))
        }
    }

    fun eyeClicked() = setState { copy(shouldShowGallery = shouldShowGallery.not()) }

    fun progressChanged(progress: Int) {
        textureSizeFlow.value = progress
    }

    fun resetProgress(newProgress: Int) {
        // Recording the size before pushing it makes the collector treat it as already applied, so
        // a reset does not publish an update.
        newProgress.let { size -> textureSize = size }
        textureSizeFlow.value = newProgress
    }

    fun tabChanged(index: Int) {
        // Index 0 selects Online; any other index, including negative ones, selects PhoneGallery.
        val state = when (index) {
            0 -> State.FragmentState.Online
            else -> State.FragmentState.PhoneGallery
        }
        setState { copy(fragmentState = state) }
    }

    data class State(
        val isTextureApplied: Boolean,
        val shouldShowGallery: Boolean = true,
        val fragmentState: FragmentState = FragmentState.Online,
    ) {
        enum class FragmentState {
            Online,
            PhoneGallery
        }
    }

    @AssistedFactory
    interface TextureViewModelAssistedFactory {
        fun create(textureSize: Int, isTextureApplied: Boolean): TextureViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: TextureViewModelAssistedFactory,
            textureSize: Int,
            isTextureApplied: Boolean,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The requested model class is never checked; this factory returns a TextureViewModel
            // whatever is asked for.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(textureSize, isTextureApplied) as T
        }
    }
}
