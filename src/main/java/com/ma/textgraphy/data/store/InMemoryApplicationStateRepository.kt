/*
 * Holds whether the app is in the foreground, in memory. One object serves as both the getter and
 * the setter use case, and they share one StateFlow that starts at Foreground.
 */
package com.ma.textgraphy.data.store

import galnenor.domain.store.ApplicationState
import galnenor.domain.store.GetApplicationStateUseCase
import galnenor.domain.store.SetApplicationStateUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class InMemoryApplicationStateRepository : GetApplicationStateUseCase, SetApplicationStateUseCase {

    private val state = MutableStateFlow(ApplicationState.Foreground)
    override fun invoke(): StateFlow<ApplicationState> = state

    /**
     * Setting the current value again notifies no one, because StateFlow skips equal values.
     */
    override fun invoke(state: ApplicationState) {
        this.state.value = state
    }

}
