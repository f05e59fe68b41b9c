/*
 * Keeps the design-screen ad reshow period in memory and serves three use cases from one
 * StateFlow. Callers read currentPeriod, move it forward with setNextPeriod or send it back to
 * Start with resetPeriod.
 */
package galnenor.design.data.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import galnenor.domain.model.DesignScreenAdReshowPeriod
import galnenor.domain.usecase.GetCurrentDesignAdStateUseCase
import galnenor.domain.usecase.ResetDesignAdPeriodUseCase
import galnenor.domain.usecase.SetDesignAdNextPeriodUseCase

class InMemoryPeriodicAdsRepository : SetDesignAdNextPeriodUseCase, GetCurrentDesignAdStateUseCase,
    ResetDesignAdPeriodUseCase {
    /**
     * Starts at Start on every app launch, because nothing is persisted.
     */
    private val _currentPeriod = MutableStateFlow(DesignScreenAdReshowPeriod.Start)
    override val currentPeriod: StateFlow<DesignScreenAdReshowPeriod>
        get() = _currentPeriod

    override fun resetPeriod() {
        _currentPeriod.update { DesignScreenAdReshowPeriod.Start }
    }

    override fun setNextPeriod() {
        // update retries if another thread changes the value at the same moment, so two calls
        // always advance the period twice.
        _currentPeriod.update { it.nextTimer() }
    }
}
