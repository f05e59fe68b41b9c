/*
 * Hilt bindings for the repository layer, installed in ActivityRetainedComponent and scoped to it.
 * This gives one instance per retained activity lifetime. AidaRepositoryImp is exposed as
 * AidaRepository. AidaRequirementsRepository is exposed as SetAidaImageUriUseCase, so callers of
 * that use case reach the scoped repository.
 */
package galnenor.feature.aida.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import galnenor.base.domain.usecase.SetAidaImageUriUseCase
import galnenor.feature.aida.domain.repository.AidaRepository
import galnenor.feature.aida.domain.repository.AidaRepositoryImp
import galnenor.feature.aida.domain.repository.AidaRequirementsRepository

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class AidaRepositoryModule {

    @Binds
    @ActivityRetainedScoped
    abstract fun bindAidaRepository(repository: AidaRepositoryImp): AidaRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindAidaRequirementsRepository(repository: AidaRequirementsRepository): SetAidaImageUriUseCase
}
