/*
 * Hilt module with a single abstract binding, so Hilt supplies the implementation instance itself
 * rather than running a provider body.
 */
package galnenor.storage.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import galnenor.data.storage.StorageManager
import galnenor.storage.manager.GalnenorStorageManager

/**
 * Every StorageManager injection receives GalnenorStorageManager, one instance per singleton
 * component.
 */
@Module
@InstallIn(SingletonComponent::class)
interface StorageModule {
    /**
     * Requires GalnenorStorageManager to be constructible by Hilt.
     */
    @Singleton
    @Binds
    fun bindStorageManager(storageManager: GalnenorStorageManager): StorageManager
}
