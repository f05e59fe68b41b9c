/*
 * Holds the current ApplicationState in one MutableStateFlow that starts at Foreground. The same
 * object serves as both the set and the get use case, so every value written through invoke(state)
 * reaches collectors of the flow that invoke() returns.
 */
package ir.tapsell.plus;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import galnenor.domain.store.ApplicationState;
import galnenor.domain.store.GetApplicationStateUseCase;
import galnenor.domain.store.SetApplicationStateUseCase;

public final class ApplicationStateStore implements GetApplicationStateUseCase, SetApplicationStateUseCase {
    public final MutableStateFlow<ApplicationState> state = StateFlowKt.MutableStateFlow(ApplicationState.Foreground);

    @Override // galnenor.domain.store.SetApplicationStateUseCase
    public final void invoke(ApplicationState applicationState) {
        // StateFlow keeps a value equal to the current one as no change, so setting the same state
        // twice notifies collectors once.
        this.state.setValue(applicationState);
    }

    @Override // galnenor.domain.store.GetApplicationStateUseCase
    public final StateFlow<ApplicationState> invoke() {
        return this.state;
    }
}
