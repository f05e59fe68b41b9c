/*
 * Keeps the current ConflictingSettings in a single state flow that starts from the defaults. Each
 * setter replaces one field through copy, and observers see only the read-only StateFlow.
 */
package galnenor.settings.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import galnenor.domain.model.ConflictingSettings
import galnenor.domain.repository.ConflictingSettingsRepository

class ConflictingSettingsRepositoryImp : ConflictingSettingsRepository {
    private val settingsFlow = MutableStateFlow(ConflictingSettings())
    override val conflictingSettings: StateFlow<ConflictingSettings> = settingsFlow

    override fun setIsHighContrastEnabled(isEnabled: Boolean) {
        // update retries its copy if another thread changed the value meanwhile, so two setters
        // running at once keep each other's field.
        settingsFlow.update {
            it.copy(isHighContrastEnabled = isEnabled)
        }
    }

    override fun setSlowStoragePerformance(isSlow: Boolean) {
        settingsFlow.update {
            it.copy(isSlowPerformanceStorage = isSlow)
        }
    }
}
