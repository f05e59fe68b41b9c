/*
 * Supplies the Retrofit-created AppApi and the social-links LocalStorage to the singleton graph,
 * both built from a Retrofit and a Json that the graph must also provide.
 */
package galnenor.service.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import kotlinx.serialization.json.Json

import galnenor.base.data.storage.PrefStorage
import galnenor.base.di.SocialLinksQualifier
import galnenor.domain.storage.LocalStorage
import galnenor.service.data.AppApi

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object ApiModules {

    @Provides
    fun provideService(retrofit: Retrofit): AppApi {
        return retrofit.create(AppApi::class.java)
    }

    /**
     * This provider has no scope annotation, so Dagger builds a fresh PrefStorage for every
     * injection, and callers must request it with SocialLinksQualifier.
     */
    @Provides
    @SocialLinksQualifier
    fun provideUserPref(
        @ApplicationContext appContext: Context,
        json: Json,
    ): LocalStorage = PrefStorage(
        name = "social_links",
        context = appContext,
        json = json
    )
}
