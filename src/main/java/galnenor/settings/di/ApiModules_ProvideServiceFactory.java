/*
 * Supplies the Api service to Dagger: get() pulls a Retrofit from the held provider and hands it
 * to provideService, which delegates to the ApiModules singleton and rejects a null result.
 */
package galnenor.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.settings.data.Api;

import retrofit2.Retrofit;

public final class ApiModules_ProvideServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private ApiModules_ProvideServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModules_ProvideServiceFactory create(Provider retrofitProvider) {
    return new ApiModules_ProvideServiceFactory(retrofitProvider);
  }

  public static Api provideService(Retrofit retrofit) {
    Api api = ApiModules.INSTANCE.provideService(retrofit);
    // Throws NullPointerException if the module returns null, so callers never receive a null Api.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public Api get() {
    // Asks the provider for a Retrofit on every call; this factory itself keeps nothing between
    // calls.
    return provideService((Retrofit) retrofitProvider.get());
  }
}
