/*
 * Provides the @SettingsPrefModule-qualified LocalStorage as a PrefStorage named settings, built
 * on the application context and serializing through the injected Json.
 */
package galnenor.settings.di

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
object SingletonModules {

    /**
     * Unscoped, so each injection point gets its own PrefStorage object.
     */
    @SettingsPrefModule
    @Provides
    fun provideSettingsPref(
        @ApplicationContext appContext: Context,
        json: Json,
    ): LocalStorage =
        PrefStorage(
            name = "settings",
            context = appContext,
            json = json,
        )

}
