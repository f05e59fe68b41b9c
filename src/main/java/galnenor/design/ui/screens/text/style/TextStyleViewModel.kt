/*
 * Tracks which text styles are selected for a text layer and publishes each changed selection as a
 * layer update. Clicks and reset change a state flow that the screen observes, and a coroutine
 * started in init collects it and publishes every list that differs from the last published one.
 */
package galnenor.design.ui.screens.text.style

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import galnenor.base.ui.common.viewmodel.GalnenorViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.TextLayer.TextStyle

class TextStyleViewModel @AssistedInject constructor(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    @Assisted private var styles: List<TextStyle>
) : GalnenorViewModel() {
    @AssistedFactory
    interface TextStyleViewModelAssistedFactory {
        fun create(styles: List<TextStyle>): TextStyleViewModel
    }


    private val stylesFlow = MutableStateFlow<List<TextStyle>>(styles)


    val state: StateFlow<List<TextStyle>> = stylesFlow

    init {
        observeStylesChange()
    }

    fun resetClicked() {
        stylesFlow.value = emptyList()
    }

    fun resetStyles(styles: List<TextStyle>) {
        // Setting the baseline before the flow value makes the filter treat the new list as
        // already published, so it is not sent.
        this.styles = styles
        stylesFlow.value = styles
    }

    private fun observeStylesChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // The initial value equals styles, so only later changes pass, and styles is updated
            // after each publish.
            stylesFlow.filter { it != styles }
                .collect {
                    publishLayerUpdateUseCase.execute(
                        LayerUpdateModel.TextStyle(
                            styles = it
                        )
                    )
                    styles = it
                }
        }
    }

    fun styleClicked(style: TextStyle) {
        // Toggles membership: with [A] selected, clicking A gives [] and clicking B gives [A, B].
        if (stylesFlow.value.contains(style)) {
            stylesFlow.value = stylesFlow.value.filter { it != style }
        } else stylesFlow.value += style
    }

    companion object {
        fun provideFactory(
            assistedFactory: TextStyleViewModelAssistedFactory, styles: List<TextStyle>
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Whatever class is requested, the assisted factory builds this view model
                    // with the given styles.
                    return assistedFactory.create(styles) as T
                }
            }
        }
    }
}
