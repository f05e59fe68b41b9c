/*
 * Runtime-retained annotation tagging the logging interceptor parameter of providesOkHttpClient.
 */
package galnenor.network.di

@Retention(AnnotationRetention.RUNTIME)
internal annotation class LoggingInterceptor
