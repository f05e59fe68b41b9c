/*
 * Holds one state value in a MutableStateFlow: setState transforms it atomically through update,
 * currentState reads it synchronously, and observe suspends while collecting emissions.
 */
package galnenor.base.ui.common.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class GalnenorStateViewModel<State>(initialState: State) :
    GalnenorViewModel() {

    private val _state: MutableStateFlow<State> = MutableStateFlow(initialState)
    val stateFlow: StateFlow<State> = _state

    val currentState: State
        get() = _state.value

    suspend fun observe(observer: (State) -> Unit) {
        _state.collect { observer(it) }
    }

    /**
     * Under contention update may run the lambda more than once, so it should have no side
     * effects.
     */
    fun setState(state: State.(State) -> State) {
        _state.update { state(it, it) }
    }

}
