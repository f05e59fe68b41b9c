/*
 * Exposes the conflicting settings as a state flow, with setters for the slow-storage-performance
 * and high-contrast boolean flags.
 */
package galnenor.domain.repository

import kotlinx.coroutines.flow.StateFlow
import galnenor.domain.model.ConflictingSettings

interface ConflictingSettingsRepository {
    val conflictingSettings: StateFlow<ConflictingSettings>
    fun setSlowStoragePerformance(value: Boolean)
    fun setIsHighContrastEnabled(value: Boolean)
}
