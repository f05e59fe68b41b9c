/*
 * Hilt module that exposes MoveNewDirectoryRepository under each of the seven use-case interfaces
 * it implements, in the singleton component. Consumers inject a single narrow interface, such as
 * the progress setter or the directories getter, while the move state they read and write stays
 * inside the repository.
 */
package galnenor.storage.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import galnenor.data.storage.ClearMovingDirectoryUseCase
import galnenor.data.storage.GetMovingDirectoriesUseCase
import galnenor.data.storage.IsMovingNewDirectoriesUseCase
import galnenor.data.storage.SetIsMovedNewDirectoriesUseCase
import galnenor.data.storage.SetMovingDirectoryProgressUseCase
import galnenor.data.storage.SetMovingDirectoryUseCase
import galnenor.data.storage.SetMovingStartedNewDirectoriesUseCase
import galnenor.storage.data.MoveNewDirectoryRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Singleton
    @Binds
    abstract fun bindIsMovedNewDirectoriesUseCase(repository: MoveNewDirectoryRepository): IsMovingNewDirectoriesUseCase


    @Singleton
    @Binds
    abstract fun bindSetIsMovedNewDirectoriesUseCase(repository: MoveNewDirectoryRepository): SetIsMovedNewDirectoriesUseCase

    @Singleton
    @Binds
    abstract fun bindGetMovingDirectoriesUseCase(repository: MoveNewDirectoryRepository): GetMovingDirectoriesUseCase

    /**
     * Provides the entry point that appends a new directory entry to the progress list.
     */
    @Singleton
    @Binds
    abstract fun bindSetMovedDirectoryUseCase(repository: MoveNewDirectoryRepository): SetMovingDirectoryUseCase

    /**
     * Provides filesMoved, which updates only the newest entry.
     */
    @Singleton
    @Binds
    abstract fun bindSetMovingDirectoryProgressUseCase(repository: MoveNewDirectoryRepository): SetMovingDirectoryProgressUseCase

    @Singleton
    @Binds
    abstract fun bindSetMovingStartedNewDirectoriesUseCase(repository: MoveNewDirectoryRepository): SetMovingStartedNewDirectoriesUseCase


    /**
     * Lets callers reset the progress list to empty.
     */
    @Singleton
    @Binds
    abstract fun bindClearMovingDirectoryUseCase(repository: MoveNewDirectoryRepository): ClearMovingDirectoryUseCase
}
