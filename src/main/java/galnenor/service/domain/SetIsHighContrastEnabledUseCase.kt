/*
 * Forwards the high-contrast flag unchanged to ConflictingSettingsRepository in a plain,
 * non-suspending call.
 */
package galnenor.service.domain

import galnenor.domain.repository.ConflictingSettingsRepository

class SetIsHighContrastEnabledUseCase(
    private val conflictingSettingsRepository: ConflictingSettingsRepository,
) {
    fun execute(isEnabled: Boolean) {
        conflictingSettingsRepository.setIsHighContrastEnabled(isEnabled)
    }
}
