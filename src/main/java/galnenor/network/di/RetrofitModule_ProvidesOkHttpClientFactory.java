/*
 * Assembles the OkHttpClient from five inputs, each supplied by its own Provider: a plain
 * interceptor, a logging interceptor, an OptionalInterceptor, an authenticator interceptor and a
 * SentryOkHttpInterceptor. create stores the providers, and get resolves all five at call time and
 * passes them to the static providesOkHttpClient. That method leaves the actual client
 * construction to RetrofitModule.INSTANCE and rejects a null result. It can also be called
 * directly when the five objects are already at hand.
 */
package galnenor.network.di;

import io.sentry.okhttp.SentryOkHttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesOkHttpClientFactory implements Factory {
  /**
   * The Provider fields are raw and their values are cast in get, so create must receive them in
   * parameter order. Swapping the two Interceptor providers would not fail; it would silently swap
   * their roles.
   */
  private final Provider interceptorProvider;

  private final Provider loggingInterceptorProvider;

  private final Provider chuckerInterceptorProvider;

  private final Provider authenticatorProvider;

  private final Provider sentryInterceptorProvider;

  private RetrofitModule_ProvidesOkHttpClientFactory(Provider interceptorProvider,
      Provider loggingInterceptorProvider,
      Provider chuckerInterceptorProvider, Provider authenticatorProvider,
      Provider sentryInterceptorProvider) {
    this.interceptorProvider = interceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.sentryInterceptorProvider = sentryInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All five providers are called on each get, left to right, before the module runs. A value of
    // the wrong type fails here with ClassCastException.
    return providesOkHttpClient((Interceptor) interceptorProvider.get(), (Interceptor) loggingInterceptorProvider.get(), (OptionalInterceptor) chuckerInterceptorProvider.get(), (Interceptor) authenticatorProvider.get(), (SentryOkHttpInterceptor) sentryInterceptorProvider.get());
  }

  public static RetrofitModule_ProvidesOkHttpClientFactory create(
      Provider interceptorProvider,
      Provider loggingInterceptorProvider,
      Provider chuckerInterceptorProvider,
      Provider authenticatorProvider,
      Provider sentryInterceptorProvider) {
    return new RetrofitModule_ProvidesOkHttpClientFactory(interceptorProvider, loggingInterceptorProvider, chuckerInterceptorProvider, authenticatorProvider, sentryInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(Interceptor interceptor,
      Interceptor loggingInterceptor, OptionalInterceptor chuckerInterceptor,
      Interceptor authenticator, SentryOkHttpInterceptor sentryInterceptor) {
    OkHttpClient client = RetrofitModule.INSTANCE.providesOkHttpClient(interceptor, loggingInterceptor, chuckerInterceptor, authenticator, sentryInterceptor);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
