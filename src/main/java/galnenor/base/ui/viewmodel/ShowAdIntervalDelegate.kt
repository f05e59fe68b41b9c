/*
 * Sets up design-screen ad reshowing from the current-period flow. Each emitted period is held
 * back for its timeout, then passed on, or turned into null when the timeout is negative.
 * designAdDestroyed asks for the next period to be set.
 */
package galnenor.base.ui.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import galnenor.domain.model.DesignScreenAdReshowPeriod
import galnenor.domain.usecase.GetCurrentDesignAdStateUseCase
import galnenor.domain.usecase.SetDesignAdNextPeriodUseCase

class ShowAdIntervalDelegate @Inject constructor(
    private val getCurrentDesignAdStateUseCase: GetCurrentDesignAdStateUseCase,
    private val setDesignAdNextPeriodUseCase: SetDesignAdNextPeriodUseCase,
) {
    fun designAdDestroyed() {
        setDesignAdNextPeriodUseCase.setNextPeriod()
    }

    fun shouldReshowAdFlow(): Flow<DesignScreenAdReshowPeriod?> {
        return getCurrentDesignAdStateUseCase.currentPeriod.onEach {
            // For example, a timeout of 300 waits 300 ms before emitting, a timeout of 0 emits at
            // once, and a negative timeout skips the wait and becomes null below.
            if (it.timeout > 0) {
                delay(it.timeout.toLong())
            }
        }.map {
            if (it.timeout >= 0) it else null
        }
    }
}
