/*
 * Maps the settings interfaces to their implementations in the application-wide component, so any
 * singleton-scoped class can request them. Settings implements ApplicationSettings and four setter
 * use cases, so one class serves both reading settings and writing push-notification,
 * file-storage, device and token values. The moving-directory flag's getter and setter are both
 * backed by InMemoryMovingDirectoryEnabledRepository, and conflicting settings come from
 * ConflictingSettingsRepositoryImp. Every binding carries @Singleton, so each interface resolves
 * to one cached object for the application's lifetime.
 */
package galnenor.settings.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import galnenor.data.storage.IsMovingDirectoryEnabledUseCase
import galnenor.data.storage.SetIsMovingDirectoryEnabledUseCase
import galnenor.domain.repository.ConflictingSettingsRepository
import galnenor.domain.util.ApplicationSettings
import galnenor.domain.util.SetDeviceInfoUseCase
import galnenor.domain.util.SetFileStorageUseCase
import galnenor.domain.util.SetFirebaseTokenUseCase
import galnenor.domain.util.SetPushNotificationSettingsUseCase
import galnenor.settings.Settings
import galnenor.settings.data.ConflictingSettingsRepositoryImp
import galnenor.settings.data.InMemoryMovingDirectoryEnabledRepository

@Module
@InstallIn(SingletonComponent::class)
internal interface SettingsModule {

    @[Binds Singleton]
    fun bindSettings(settings: Settings): ApplicationSettings

    @[Binds Singleton]
    fun bindSetPushNotificationSettingsUseCase(
        settings: Settings
    ): SetPushNotificationSettingsUseCase

    @[Binds Singleton]
    fun bindSetFileStorageUseCase(
        settings: Settings
    ): SetFileStorageUseCase

    @[Binds Singleton]
    fun bindSetDeviceUseCase(
        settings: Settings
    ): SetDeviceInfoUseCase

    @[Binds Singleton]
    fun bindSetFirebaseTokenUseCase(
        settings: Settings
    ): SetFirebaseTokenUseCase

    @[Binds Singleton]
    /**
     * The getter on the next binding uses the same repository class, so reads and writes of the
     * flag go through one type.
     */
    fun bindSetIsMovingDirectoryEnabledUseCase(repo: InMemoryMovingDirectoryEnabledRepository): SetIsMovingDirectoryEnabledUseCase

    @[Binds Singleton]
    fun bindIsMovingDirectoryEnabledUseCase(repo: InMemoryMovingDirectoryEnabledRepository): IsMovingDirectoryEnabledUseCase

    @[Binds Singleton]
    /**
     * Because this binding is singleton-scoped, every consumer of ConflictingSettingsRepository
     * reads the same repository object.
     */
    fun bindConflictingSettingsRepository(
        settings: ConflictingSettingsRepositoryImp
    ): ConflictingSettingsRepository
}
