/*
 * Supplies the MyketApi service, which the injected Retrofit instance generates from that
 * interface.
 */
package galnenor.vitrine.di

import dagger.Module
import dagger.Provides
import galnenor.vitrine.data.MyketApi

import retrofit2.Retrofit

@Module
object MarketPurchaseApiModules {
    @Provides
    fun provideApi(retrofit: Retrofit): MyketApi =
        retrofit.create(MyketApi::class.java)
}
