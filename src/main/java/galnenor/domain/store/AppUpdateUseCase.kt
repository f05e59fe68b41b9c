/*
 * Exposes the app update as a state flow whose value may be null.
 */
package galnenor.domain.store

import kotlinx.coroutines.flow.StateFlow
import galnenor.domain.model.AppUpdate

interface AppUpdateUseCase {
    val appUpdate: StateFlow<AppUpdate?>
}
