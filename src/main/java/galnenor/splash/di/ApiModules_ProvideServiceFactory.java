/*
 * Supplies a SplashApi to the Dagger graph: get() takes a Retrofit from the held provider and
 * passes it to provideService, which delegates to the ApiModules singleton and rejects a null
 * result.
 */
package galnenor.splash.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.splash.data.network.SplashApi;

import retrofit2.Retrofit;

public final class ApiModules_ProvideServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private ApiModules_ProvideServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashApi get() {
    return provideService((Retrofit) retrofitProvider.get());
  }

  public static ApiModules_ProvideServiceFactory create(Provider retrofitProvider) {
    return new ApiModules_ProvideServiceFactory(retrofitProvider);
  }

  public static SplashApi provideService(Retrofit retrofit) {
    SplashApi api = ApiModules.INSTANCE.provideService(retrofit);
    // Throws if the module method returned null, so a null API never reaches the code that
    // requested it.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
