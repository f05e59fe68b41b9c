/*
 * Yields the final Retrofit instance from a CallAdapter.Factory and a Retrofit.Builder, both
 * pulled from providers given to create. get feeds them to the static providesRetrofit, which
 * leaves construction to RetrofitModule.INSTANCE and turns a null result into a
 * NullPointerException.
 */
package galnenor.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvidesRetrofitFactory implements Factory {
  private final Provider callAdapterFactoryProvider;

  private final Provider retrofitBuilderProvider;

  private RetrofitModule_ProvidesRetrofitFactory(Provider callAdapterFactoryProvider,
      Provider retrofitBuilderProvider) {
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // The call adapter factory is resolved before the builder, matching providesRetrofit's
    // parameter order. Both raw Provider values are cast and fail with ClassCastException if they
    // are of another type.
    return providesRetrofit((CallAdapter.Factory) callAdapterFactoryProvider.get(), (Retrofit.Builder) retrofitBuilderProvider.get());
  }

  public static RetrofitModule_ProvidesRetrofitFactory create(
      Provider callAdapterFactoryProvider,
      Provider retrofitBuilderProvider) {
    return new RetrofitModule_ProvidesRetrofitFactory(callAdapterFactoryProvider, retrofitBuilderProvider);
  }

  public static Retrofit providesRetrofit(CallAdapter.Factory callAdapterFactory,
      Retrofit.Builder retrofitBuilder) {
    Retrofit retrofit = RetrofitModule.INSTANCE.providesRetrofit(callAdapterFactory, retrofitBuilder);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
