package galnenor.domain.store

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * Emits once for every Background to Foreground change it sees. StateFlow conflates values, so a
 * very quick round trip can be missed.
 */
fun StateFlow<ApplicationState>.appReturnFlow(): Flow<Unit> = flow {
    // Starts from the current value, so the first replayed item does not count as a return.
    var state = value
    collect {
        if (state == ApplicationState.Background && it == ApplicationState.Foreground) {
            emit(Unit)
        }
        state = it
    }
}

/**
 * Captures the application return from the background to the foreground
 * and throws an exception to close the capture()
 * calling this function after the close, will cause in a new app return
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun StateFlow<ApplicationState>.captureAppReturn(): Flow<Unit> = flow {
    // Captures the state at collection start. The flow emits at most once and then completes
    // normally.
    var state = value
    try {
        transformLatest {
            emitAll(flowOf((it == ApplicationState.Foreground) && (state == ApplicationState.Background)))
        }.collect {
                if (it.not()) {
                    // This reads the StateFlow's current value, which can be newer than the
                    // collected item.
                    state = value
                } else {
                    emit(Unit)
                    // Ends the collect early. The catch below turns this into normal completion
                    // after the single emission.
                    throw CloseFlowException()
                }
            }
    } catch (_: CloseFlowException) {
        // flow closed
    }
}
