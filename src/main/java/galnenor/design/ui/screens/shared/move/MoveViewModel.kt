/*
 * Turns direction and stick presses into layer updates published on the IO dispatcher, and
 * switches the screen state between the Move and Stick layouts. Arrow presses publish a ViewMove
 * offset by the current step, negative for top and left and positive for right and bottom.
 */
package galnenor.design.ui.screens.shared.move

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel

class MoveViewModel(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
) : GalnenorStateViewModel<MoveViewModel.State>(MoveViewModel.State()) {

    /**
     * Starts at 1, so arrows move by one before any step change; it lives outside State.
     */
    private var moveStep = 1

    fun stickClicked(type: LayerUpdateModel.ViewStick.StickType) {
        // Publishing runs off the main thread, tied to viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.ViewStick(type))
        }
    }

    fun moveStepChanged(value: Int) {
        // Clamps input, so 0 becomes 1 and 25 becomes 10; it applies from the next arrow press.
        moveStep = value.coerceIn(1, 10)
    }

    fun topClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.ViewMove(vertical = -moveStep))
        }
    }

    fun leftClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.ViewMove(horizontal = -moveStep))
        }
    }

    fun rightClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.ViewMove(horizontal = moveStep))
        }
    }

    fun bottomClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.ViewMove(vertical = moveStep))
        }
    }

    fun moveClicked() {
        setState {
            it.copy(layout = State.ActiveLayout.Move)
        }
    }

    /**
     * Unlike the StickType overload, this only switches the layout and publishes nothing.
     */
    fun stickClicked() {
        setState {
            it.copy(layout = State.ActiveLayout.Stick)
        }
    }

    data class State(
        val layout: ActiveLayout = ActiveLayout.Move,
    ) {
        enum class ActiveLayout { Move, Stick }
    }
}
