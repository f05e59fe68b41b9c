/*
 * Provides the CropFilterApi by having the injected Retrofit instance generate an implementation
 * of that interface.
 */
package galnenor.cropper.di

import dagger.Provides
import galnenor.cropper.data.CropFilterApi
import retrofit2.Retrofit

internal object ApiModules {

    @Provides
    fun provideOnlineGalleryService(retrofit: Retrofit): CropFilterApi {
        return retrofit.create(CropFilterApi::class.java)
    }
}
