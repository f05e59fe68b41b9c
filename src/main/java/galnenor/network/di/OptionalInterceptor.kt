/*
 * Wraps a nullable Interceptor; providesOkHttpClient adds it only when non-null.
 */
package galnenor.network.di

import okhttp3.Interceptor

data class OptionalInterceptor(val interceptor: Interceptor?)
