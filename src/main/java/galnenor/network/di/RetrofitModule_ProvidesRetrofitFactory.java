package galnenor.network.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvidesRetrofitFactory implements an1 {
  private final an1 callAdapterFactoryProvider;

  private final an1 retrofitBuilderProvider;

  private RetrofitModule_ProvidesRetrofitFactory(an1 callAdapterFactoryProvider,
      an1 retrofitBuilderProvider) {
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // The call-adapter factory is resolved before the builder. Each get() asks both providers
    // again, so nothing here ensures a single Retrofit.
    return providesRetrofit((CallAdapter.Factory) callAdapterFactoryProvider.get(), (Retrofit.Builder) retrofitBuilderProvider.get());
  }

  /**
   * Both providers are positional. Swapping them compiles, but get() then throws
   * ClassCastException.
   */
  public static RetrofitModule_ProvidesRetrofitFactory create(
      an1 callAdapterFactoryProvider,
      an1 retrofitBuilderProvider) {
    return new RetrofitModule_ProvidesRetrofitFactory(callAdapterFactoryProvider, retrofitBuilderProvider);
  }

  public static Retrofit providesRetrofit(CallAdapter.Factory callAdapterFactory,
      Retrofit.Builder retrofitBuilder) {
    Retrofit retrofit = RetrofitModule.INSTANCE.providesRetrofit(callAdapterFactory, retrofitBuilder);
    cr2.v(retrofit);
    return retrofit;
  }
}
