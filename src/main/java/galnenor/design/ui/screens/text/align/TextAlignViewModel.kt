/*
 * Turns alignment panel clicks into layer updates published through PublishLayerUpdateUseCase. Its
 * state holds one flag, set at construction, saying whether justify is offered.
 */
package galnenor.design.ui.screens.text.align

import android.os.Build
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.text.TextAlignment

class TextAlignViewModel(private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase) :
    GalnenorStateViewModel<TextAlignViewModel.State>(TextAlignViewModel.State(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
    fun justifyClicked() {
        // Publishing runs on the IO dispatcher inside viewModelScope, so the click returns at once
        // and unfinished work is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { publishLayerUpdateUseCase.execute(LayerUpdateModel.Justify) }
    }

    fun alignmentClicked(alignment: TextAlignment) {
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(
                LayerUpdateModel.Alignment(
                    alignment
                )
            )
        }
    }

    data class State(val shouldShowJustify: Boolean)
}
