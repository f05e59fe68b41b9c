/*
 * Builds the AccountApi and SubscriptionApi service proxies from the injected Retrofit instance.
 */
package galnenor.account.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import galnenor.account.network.AccountApi
import galnenor.account.network.SubscriptionApi
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object ApiModules {

    /**
     * These providers are unscoped, so each injection calls retrofit.create again and gets a new
     * proxy.
     */
    @Provides
    fun provideAccountService(retrofit: Retrofit): AccountApi =
        retrofit.create(AccountApi::class.java)

    @Provides
    fun provideSubscriptionService(retrofit: Retrofit): SubscriptionApi =
        retrofit.create(SubscriptionApi::class.java)
}
