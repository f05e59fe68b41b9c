/*
 * Supplies conflicting settings as a StateFlow that always holds a current value.
 */
package galnenor.domain.usecase

import kotlinx.coroutines.flow.StateFlow
import galnenor.domain.model.ConflictingSettings

interface GetConflictingSettingsUseCase {
    fun execute(): StateFlow<ConflictingSettings>
}
