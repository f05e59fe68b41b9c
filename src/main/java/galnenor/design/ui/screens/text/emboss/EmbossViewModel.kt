/*
 * Holds the emboss settings of a text layer and publishes each change as a layer update. The
 * Boolean state tells whether emboss is on. The toggle and slider methods write a new value into a
 * state flow. A coroutine started at construction collects that flow on the IO dispatcher,
 * publishes values that differ from the emboss field, and then stores them in that field.
 */
package galnenor.design.ui.screens.text.emboss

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
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.EmbossLayer.Emboss
import galnenor.design.ui.layers.LayerUpdateModel

class EmbossViewModel @AssistedInject constructor(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    @Assisted emboss: Emboss? = null,
) :
    GalnenorStateViewModel<Boolean>(initialState = emboss != null) {

    private var emboss: Emboss? = emboss
    private val lineHeightFlow = MutableStateFlow<Emboss?>(emboss)

    init {
        observeTextChange()
    }
    // Publishes every emboss value that differs from the last published one.
    private fun observeTextChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // Because resetEmboss writes the field before the flow, a reset value matches the
            // field and is dropped, so resets are not published.
            lineHeightFlow.filter { it != emboss }
                .collect {
                    publishLayerUpdateUseCase.execute(LayerUpdateModel.Emboss(it))
                    emboss = it
                }

        }
    }

    @AssistedFactory
    interface EmbossViewModelAssistedFactory {
        fun create(emboss: Emboss?): EmbossViewModel
    }

    fun resetEmboss(emboss: Emboss?) {
        this.emboss = emboss
        lineHeightFlow.value = emboss
        setState { emboss != null }
    }

    fun embossToggleChanged() {
        setState { !currentState }
        // Turning on starts from a fixed default emboss, while turning off emits null, which is
        // published as an update carrying null.
        val newEmboss = if (currentState) Emboss(0f, 0f, 1f, .05f, 1f, 1f) else null
        lineHeightFlow.value = newEmboss
    }

    fun blurRadiusChanged(blurRadius: Float) {
        // Values outside 1 to 60 are ignored. While emboss is off the flow holds null, so the copy
        // stays null and nothing is published.
        if (blurRadius in 1f..60f) lineHeightFlow.value = lineHeightFlow.value?.copy(blurRadius = blurRadius)
    }

    fun specularChanged(specular: Float) {
        // Follows the blur radius rule, with the range 1 to 20.
        if (specular in 1f..20f) lineHeightFlow.value = lineHeightFlow.value?.copy(specular = specular)
    }

    fun lightPositionChanged(x: Float, y: Float) {
        // Unlike the sliders, the light position has no range check.
        lineHeightFlow.value = lineHeightFlow.value?.copy(directionX = x, directionY = y)
    }

    companion object {
        fun provideFactory(
            assistedFactory: EmbossViewModelAssistedFactory,
            emboss: Emboss?,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is not checked, so every request gets an EmbossViewModel built with
                // the given emboss, cast to T.
                return assistedFactory.create(emboss) as T
            }
        }
    }
}
