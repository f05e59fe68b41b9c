/*
 * Supplies the AidaApi to the dependency graph: get pulls a Retrofit from the stored provider on
 * each call and passes it to ApiModules.INSTANCE.provideAidaApi through the static helper.
 */
package galnenor.feature.aida.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.feature.aida.data.AidaApi;

import retrofit2.Retrofit;

public final class ApiModules_ProvideAidaApiFactory implements Factory {
  private final Provider retrofitProvider;

  private ApiModules_ProvideAidaApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AidaApi get() {
    return provideAidaApi((Retrofit) retrofitProvider.get());
  }

  public static ApiModules_ProvideAidaApiFactory create(
      Provider retrofitProvider) {
    return new ApiModules_ProvideAidaApiFactory(retrofitProvider);
  }

  public static AidaApi provideAidaApi(Retrofit retrofit) {
    AidaApi api = ApiModules.INSTANCE.provideAidaApi(retrofit);
    // Throws if the module method returned null, so callers never receive a null AidaApi.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
