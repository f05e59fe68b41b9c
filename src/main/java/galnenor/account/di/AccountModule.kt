/*
 * Provides the user-preferences LocalStorage, a PrefStorage named "user_information" built from
 * the application context and the injected Json.
 */
package galnenor.account.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.json.Json
import galnenor.base.data.storage.PrefStorage
import galnenor.domain.storage.LocalStorage

@Module
@InstallIn(SingletonComponent::class)
internal object AccountModule {

    /**
     * It has no scope annotation, so every injection point gets a new PrefStorage over the same
     * named store.
     */
    @Provides
    @UserPrefModule
    fun provideUserPref(
        @ApplicationContext appContext: Context,
        json: Json
    ): LocalStorage = PrefStorage("user_information", appContext, json)
}
