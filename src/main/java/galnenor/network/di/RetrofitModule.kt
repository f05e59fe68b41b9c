/*
 * Builds the HTTP stack that ends in a Retrofit instance. The OkHttpClient from
 * providesOkHttpClient and the JSON converter from providesConverterFactory go into
 * providesRetrofitBuilder, which also sets the base URL. providesRetrofit then adds the coroutine
 * call adapter factory and builds, so the builder must be complete before that last step.
 */
package galnenor.network.di

import io.sentry.okhttp.SentryOkHttpInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.serialization.json.Json
import galnenor.domain.util.appSettings
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

internal object RetrofitModule {

    /**
     * OkHttp runs application interceptors in the order they are added, so the logging one sees
     * each request before the others change it, and the authenticator runs last before the
     * network; followSslRedirects(true) lets redirects cross between https and http.
     */
    fun providesOkHttpClient(
        interceptor: Interceptor,
        @LoggingInterceptor loggingInterceptor: Interceptor,
        @ChuckerInterceptorQualifier chuckerInterceptor: OptionalInterceptor,
        @OAuthModule authenticator: Interceptor,
        sentryInterceptor: SentryOkHttpInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .followSslRedirects(true)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(interceptor)
        .addInterceptor(sentryInterceptor)
        .let {
            // Adds the optional interceptor only when one was supplied; otherwise the builder
            // passes on unchanged.
            if (chuckerInterceptor.interceptor != null)
                it.addInterceptor(
                    chuckerInterceptor.interceptor,
                )
            else it
        }
        .addInterceptor(authenticator)
        .build()

    // Adds the JSON accept header, the app version header and the "hl" locale query parameter to every request
    fun provideOkHttpInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request()
            .newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("AppVersion", appSettings.appVersion.toString())
            .build()
        // addHeader and addQueryParameter append rather than replace, so restapi/v3/social/links
        // is sent as restapi/v3/social/links?hl= followed by the locale name.
        chain.proceed(
            request.newBuilder()
                .url(
                    request.url
                        .newBuilder()
                        .addQueryParameter("hl", appSettings.currentLocale.name)
                        .build()
                ).build()
        )
    }

    fun providesConverterFactory(json: Json): Converter.Factory = json.asConverterFactory(
        "application/json".toMediaType(),
    )

    fun providesRetrofit(
        callAdapterFactory: CallAdapter.Factory,
        retrofitBuilder: Retrofit.Builder,
    ): Retrofit = provideRetrofit(callAdapterFactory, retrofitBuilder)

    fun provideCoroutineCallAdapterFactory(): CallAdapter.Factory = CoroutineCallAdapterFactory()

    fun providesRetrofitBuilder(
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
    ): Retrofit.Builder = provideRetrofitBuilder(okHttpClient, converter)

    /**
     * Its parameter named converter holds the call adapter factory; Retrofit.Builder is mutable,
     * so reusing one builder adds the factory again.
     */
    private fun provideRetrofit(converter: CallAdapter.Factory, retrofitBuilder: Retrofit.Builder): Retrofit =
        retrofitBuilder.addCallAdapterFactory(converter).build()

    /**
     * Every AppApi path is relative and resolves against this base URL. Retrofit requires the base
     * URL to end with a slash. The system property galnenor.server points the app at another server
     * (the local one under stubs/server); unset, the app's server stays.
     */
    private fun provideRetrofitBuilder(okHttpClient: OkHttpClient, converter: Converter.Factory): Retrofit.Builder =
        Retrofit.Builder().baseUrl(System.getProperty("galnenor.server") ?: "https://service.example/").client(okHttpClient).addConverterFactory(converter)

    fun sentryInterceptor(): SentryOkHttpInterceptor = SentryOkHttpInterceptor()
}
