/*
 * Supplies an AppApi: get reads a Retrofit from the stored provider and passes it to
 * provideService, which delegates to ApiModules.INSTANCE and rejects a null result.
 */
package galnenor.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.service.data.AppApi;

import retrofit2.Retrofit;

public final class ApiModules_ProvideServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private ApiModules_ProvideServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModules_ProvideServiceFactory create(Provider retrofitProvider) {
    return new ApiModules_ProvideServiceFactory(retrofitProvider);
  }

  public static AppApi provideService(Retrofit retrofit) {
    AppApi appApi = ApiModules.INSTANCE.provideService(retrofit);
    // Throws NullPointerException when the module returns null, so neither get nor a direct caller
    // of provideService receives null.
    Preconditions.checkNotNullFromProvides(appApi);
    return appApi;
  }

  @Override
  public AppApi get() {
    return provideService((Retrofit) retrofitProvider.get());
  }
}
