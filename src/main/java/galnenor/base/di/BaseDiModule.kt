/*
 * Hilt module in the singleton component that supplies a LocalStorage under the SharedPrefModule
 * qualifier. The method has no scope annotation, so Dagger builds a new PrefStorage named
 * "galnenor" for each injection that asks for it.
 */
package galnenor.base.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import kotlinx.serialization.json.Json

import galnenor.base.data.storage.PrefStorage
import galnenor.domain.storage.LocalStorage

@InstallIn(SingletonComponent::class)
@Module
object BaseDiModule {


    @Provides
    @SharedPrefModule
    fun provideGalnenorPref(@ApplicationContext appContext: Context, json: Json): LocalStorage {
        return PrefStorage("galnenor", appContext, json)
    }

}
