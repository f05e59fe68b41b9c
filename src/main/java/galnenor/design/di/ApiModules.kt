/*
 * Builds Retrofit proxies for the gallery and quote interfaces, and each call to create returns a
 * new proxy from the given Retrofit.
 */
package galnenor.design.di

import galnenor.design.data.api.OnlineGalleryApi
import galnenor.design.data.quote.OnlineQuoteApi
import retrofit2.Retrofit

object ApiModules {
    fun provideOnlineGalleryService(retrofit: Retrofit): OnlineGalleryApi {
        return retrofit.create(OnlineGalleryApi::class.java)
    }

    fun provideQuoteService(retrofit: Retrofit): OnlineQuoteApi{
        return retrofit.create(OnlineQuoteApi::class.java)
    }
}
