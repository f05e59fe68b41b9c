/*
 * Keeps the eraser panel's selected tab as state and turns the erase, reset and undo buttons into
 * published layer updates. None of the three button handlers touches state. Each launches an IO
 * coroutine in viewModelScope, so publishes still pending are cancelled when the view model is
 * cleared.
 */
package galnenor.design.ui.screens.shared.eraser

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel

class EraserViewModel(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase
) : GalnenorStateViewModel<EraserViewModel.State>(State()) {

    data class State(
        val selectedTab: Int = 0
    )

    fun setSelectedTab(tab: Int) {
        setState { copy(selectedTab = tab) }
    }

    fun eraseClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.Erase)
        }
    }

    fun resetClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.ResetErase)
        }
    }

    fun undoClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.UndoErase)
        }
    }
}
