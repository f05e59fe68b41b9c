/*
 * Supplies NotificationPermissionContainer to ViewModel-scoped code, backed by
 * NotificationPermissionContainerImp.
 */
package galnenor.settings.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import galnenor.base.container.NotificationPermissionContainer
import galnenor.settings.presentation.container.NotificationPermissionContainerImp

@Module
@InstallIn(ViewModelComponent::class)
interface ViewModule {
    /**
     * One instance is cached per ViewModel component, and it cannot be injected into
     * singleton-scoped classes.
     */
    @Binds
    @ViewModelScoped
    fun bindNotificationPermissionContainerImp(
        imp: NotificationPermissionContainerImp,
    ): NotificationPermissionContainer
}
