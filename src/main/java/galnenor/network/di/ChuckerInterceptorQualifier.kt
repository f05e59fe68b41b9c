/*
 * Runtime-retained annotation tagging the optional interceptor parameter of providesOkHttpClient.
 */
package galnenor.network.di

@Retention(AnnotationRetention.RUNTIME)
internal annotation class ChuckerInterceptorQualifier
