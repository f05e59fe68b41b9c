/*
 * Passes the repository's conflicting-settings StateFlow straight to the caller, so a ViewModel
 * observes the repository's own state rather than a snapshot. No mapping or caching happens here.
 */
package galnenor.settings.domain

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import galnenor.domain.model.ConflictingSettings
import galnenor.domain.repository.ConflictingSettingsRepository
import galnenor.domain.usecase.GetConflictingSettingsUseCase

/**
 * Scoped once per ViewModel. The repository binding is singleton-scoped, so every instance reads
 * from one repository object.
 */
@ViewModelScoped
internal class GetConflictingSettingsUseCaseImp @Inject constructor(
    private val conflictingSettingsRepository: ConflictingSettingsRepository
) : GetConflictingSettingsUseCase {
    /**
     * The repository's StateFlow is returned directly, so collectors get the current value
     * immediately.
     */
    override fun execute(): StateFlow<ConflictingSettings> {
        return conflictingSettingsRepository.conflictingSettings
    }
}
