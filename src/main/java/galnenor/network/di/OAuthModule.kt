/*
 * Runtime-retained annotation tagging the authenticator interceptor parameter of
 * providesOkHttpClient.
 */
package galnenor.network.di

@Retention(AnnotationRetention.RUNTIME)
internal annotation class OAuthModule
