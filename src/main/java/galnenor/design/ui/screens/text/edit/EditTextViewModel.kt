/*
 * Publishes the latest edited text as a text layer update, collecting textChanged values on the IO
 * dispatcher once updates pause for 100 ms.
 */
package galnenor.design.ui.screens.text.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel

class EditTextViewModel(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase
) : GalnenorViewModel() {
    /**
     * Starts as null so filterNotNull skips it. As a StateFlow, setting an equal string again
     * emits nothing new.
     */
    private val sizeChangeFlow = MutableStateFlow<String?>(null)

    init {
        observeTextChange()
    }

    private fun observeTextChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // For example, "a", "ab" and "abc" arriving less than 100 ms apart publish only "abc".
            sizeChangeFlow.debounce(100).filterNotNull().collect { text ->
                publishLayerUpdateUseCase.execute(LayerUpdateModel.Text(text = text))
            }
        }
    }

    fun textChanged(text: String) {
        sizeChangeFlow.value = text
    }
}
