package galnenor.network.di

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The release build's interceptors for the OkHttp client: logging at level NONE, and no Chucker.
 */
internal object InterceptorModule {

    @LoggingInterceptor
    fun provideLoggingInterceptor(): Interceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

    @ChuckerInterceptorQualifier
    fun provideChuckerInterceptor(): OptionalInterceptor = OptionalInterceptor(null)
}
