/*
 * Binds the settings screens' about-us, conflicting-settings and backup-ended types inside
 * ViewModelComponent. Each @ViewModelScoped binding is cached once per ViewModel and released with
 * it. Since these bindings live in a child component, singleton-scoped classes cannot inject them.
 */
package galnenor.settings.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import galnenor.domain.usecase.GetConflictingSettingsUseCase
import galnenor.settings.data.InMemoryBackupEndedRepository
import galnenor.settings.data.RemoteAboutUsRepository
import galnenor.settings.domain.AboutUsRepository
import galnenor.settings.domain.GetBackupEndedUseCase
import galnenor.settings.domain.GetConflictingSettingsUseCaseImp
import galnenor.settings.domain.SetBackupEndedUseCase

@Module
@InstallIn(ViewModelComponent::class)
internal interface ViewModelModule {

    @[Binds ViewModelScoped]
    fun bindRepository(repo: RemoteAboutUsRepository): AboutUsRepository

    @[Binds ViewModelScoped]
    /**
     * Exposes the internal implementation under the domain interface declared in another package.
     */
    fun bindSettingsConflictUseCase(useCase: GetConflictingSettingsUseCaseImp): GetConflictingSettingsUseCase

    @[Binds ViewModelScoped]
    /**
     * InMemoryBackupEndedRepository implements both the setter here and the getter below, so
     * signalling and observing a backup's end use one class.
     */
    fun bindSetBackupEndedUseCase(repo: InMemoryBackupEndedRepository): SetBackupEndedUseCase

    @[Binds ViewModelScoped]
    fun bindGetBackupEndedUseCase(repo: InMemoryBackupEndedRepository): GetBackupEndedUseCase
}
