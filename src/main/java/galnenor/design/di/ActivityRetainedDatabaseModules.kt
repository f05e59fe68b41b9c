/*
 * Binds four domain interfaces to their concrete classes in Hilt's activity-retained component.
 * Because each binding is scoped, every injection of MementoRepository, ScreenCloseRepository,
 * LayerUpdateRepository or ProjectLoaderFactory in that component receives one shared instance.
 * Dagger reads only these abstract signatures to generate the delegation, and the methods are
 * never called directly.
 */
package galnenor.design.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import galnenor.design.data.memento.repository.MementoDatabaseRepository
import galnenor.design.data.repository.InMemoryLayerUpdateRepository
import galnenor.design.data.repository.InMemoryScreenCloseRepository
import galnenor.design.domain.memento.MementoRepository
import galnenor.design.domain.repository.LayerUpdateRepository
import galnenor.design.domain.repository.ScreenCloseRepository
import galnenor.design.ui.screens.other.project.loader.DefaultProjectLoaderFactory
import galnenor.design.ui.screens.other.project.loader.ProjectLoaderFactory

/**
 * Bindings that live as long as the activity-retained component.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class ActivityRetainedDatabaseModules {

    @ActivityRetainedScoped
    @Binds
    abstract fun bindMementoDatabaseRepository(repository: MementoDatabaseRepository): MementoRepository

    /**
     * The activity-retained component outlives activity recreation on configuration changes, so
     * whatever these in-memory objects hold survives a rotation.
     */
    @ActivityRetainedScoped
    @Binds
    abstract fun bindScreenCloseRepository(repository: InMemoryScreenCloseRepository): ScreenCloseRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindLayerUpdateRepository(repository: InMemoryLayerUpdateRepository): LayerUpdateRepository

    @ActivityRetainedScoped
    @Binds
    internal abstract fun bindProjectLoaderFactory(factory: DefaultProjectLoaderFactory): ProjectLoaderFactory
}
