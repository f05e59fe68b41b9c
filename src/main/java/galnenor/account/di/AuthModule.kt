/*
 * Supplies an OAuthInterceptor as an OkHttp Interceptor under the OAuthModule qualifier, which
 * keeps it apart from other Interceptor bindings.
 */
package galnenor.account.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import galnenor.account.network.interceptor.OAuthInterceptor
import galnenor.network.di.OAuthModule
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
object AuthModule {

    @Provides
    @OAuthModule
    fun providesAuthenticator(): Interceptor = OAuthInterceptor()
}
