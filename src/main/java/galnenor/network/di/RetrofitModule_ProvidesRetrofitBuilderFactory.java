package galnenor.network.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvidesRetrofitBuilderFactory implements an1 {
  private final an1 okHttpClientProvider;

  private final an1 converterProvider;

  private RetrofitModule_ProvidesRetrofitBuilderFactory(an1 okHttpClientProvider,
      an1 converterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The client is fetched before the converter. Each get() asks both providers again, so whether
    // clients are shared depends on okHttpClientProvider.
    return providesRetrofitBuilder((OkHttpClient) okHttpClientProvider.get(), (Converter.Factory) converterProvider.get());
  }

  public static RetrofitModule_ProvidesRetrofitBuilderFactory create(
      an1 okHttpClientProvider, an1 converterProvider) {
    return new RetrofitModule_ProvidesRetrofitBuilderFactory(okHttpClientProvider, converterProvider);
  }

  /**
   * Builds from already-resolved values and consults no provider.
   */
  public static Retrofit.Builder providesRetrofitBuilder(OkHttpClient okHttpClient,
      Converter.Factory converter) {
    Retrofit.Builder builder = RetrofitModule.INSTANCE.providesRetrofitBuilder(okHttpClient, converter);
    cr2.v(builder);
    return builder;
  }
}
