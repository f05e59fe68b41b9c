/*
 * Produces a Retrofit.Builder from an OkHttpClient and a Converter.Factory by delegating to
 * RetrofitModule.INSTANCE. get resolves both inputs from the providers stored by create and passes
 * them to the static providesRetrofitBuilder, which checks the module's result for null before
 * returning it.
 */
package galnenor.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvidesRetrofitBuilderFactory implements Factory {
  private final Provider okHttpClientProvider;

  private final Provider converterProvider;

  private RetrofitModule_ProvidesRetrofitBuilderFactory(Provider okHttpClientProvider,
      Provider converterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The client provider is read first and the converter provider second. Because every get calls
    // both and then the module, a builder is requested from the module on each call.
    return providesRetrofitBuilder((OkHttpClient) okHttpClientProvider.get(), (Converter.Factory) converterProvider.get());
  }

  public static RetrofitModule_ProvidesRetrofitBuilderFactory create(
      Provider okHttpClientProvider, Provider converterProvider) {
    return new RetrofitModule_ProvidesRetrofitBuilderFactory(okHttpClientProvider, converterProvider);
  }

  public static Retrofit.Builder providesRetrofitBuilder(OkHttpClient okHttpClient,
      Converter.Factory converter) {
    Retrofit.Builder builder = RetrofitModule.INSTANCE.providesRetrofitBuilder(okHttpClient, converter);
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }
}
