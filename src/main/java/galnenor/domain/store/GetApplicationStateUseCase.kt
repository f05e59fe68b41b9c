/*
 * Invoking this returns the app state as a state flow, whose current value can be read at once.
 */
package galnenor.domain.store

import kotlinx.coroutines.flow.StateFlow

interface GetApplicationStateUseCase {
    operator fun invoke(): StateFlow<ApplicationState>
}
