package galnenor.network.di;

import io.sentry.okhttp.SentryOkHttpInterceptor;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesOkHttpClientFactory implements an1 {
  private final an1 interceptorProvider;

  private final an1 loggingInterceptorProvider;

  private final an1 chuckerInterceptorProvider;

  private final an1 authenticatorProvider;

  private final an1 sentryInterceptorProvider;

  private RetrofitModule_ProvidesOkHttpClientFactory(an1 interceptorProvider,
      an1 loggingInterceptorProvider,
      an1 chuckerInterceptorProvider, an1 authenticatorProvider,
      an1 sentryInterceptorProvider) {
    this.interceptorProvider = interceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.sentryInterceptorProvider = sentryInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are read left to right in parameter order. Three arguments share the Interceptor
    // type, so swapped providers pass the casts and silently switch roles. Other mismatches fail
    // here with ClassCastException.
    return providesOkHttpClient((Interceptor) interceptorProvider.get(), (Interceptor) loggingInterceptorProvider.get(), (OptionalInterceptor) chuckerInterceptorProvider.get(), (Interceptor) authenticatorProvider.get(), (SentryOkHttpInterceptor) sentryInterceptorProvider.get());
  }

  /**
   * Argument order must match the constructor exactly. Nothing checks the providers until get()
   * runs.
   */
  public static RetrofitModule_ProvidesOkHttpClientFactory create(
      an1 interceptorProvider,
      an1 loggingInterceptorProvider,
      an1 chuckerInterceptorProvider,
      an1 authenticatorProvider,
      an1 sentryInterceptorProvider) {
    return new RetrofitModule_ProvidesOkHttpClientFactory(interceptorProvider, loggingInterceptorProvider, chuckerInterceptorProvider, authenticatorProvider, sentryInterceptorProvider);
  }

  /**
   * Takes already-resolved values and consults no provider.
   */
  public static OkHttpClient providesOkHttpClient(Interceptor interceptor,
      Interceptor loggingInterceptor, OptionalInterceptor chuckerInterceptor,
      Interceptor authenticator, SentryOkHttpInterceptor sentryInterceptor) {
    OkHttpClient client = RetrofitModule.INSTANCE.providesOkHttpClient(interceptor, loggingInterceptor, chuckerInterceptor, authenticator, sentryInterceptor);
    cr2.v(client);
    return client;
  }
}
