package galnenor.feature.aida.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.feature.aida.data.AidaApi;

import retrofit2.Retrofit;

/**
 * No caching here: every get() asks retrofitProvider for a Retrofit and builds a fresh AidaApi
 * from it.
 */
public final class ApiModules_ProvideAidaApiFactory implements an1 {
  private final an1 retrofitProvider;

  private ApiModules_ProvideAidaApiFactory(an1 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AidaApi get() {
    // The cast throws ClassCastException if retrofitProvider yields anything but a Retrofit.
    return provideAidaApi((Retrofit) retrofitProvider.get());
  }

  public static ApiModules_ProvideAidaApiFactory create(
      an1 retrofitProvider) {
    return new ApiModules_ProvideAidaApiFactory(retrofitProvider);
  }

  public static AidaApi provideAidaApi(Retrofit retrofit) {
    AidaApi api = ApiModules.INSTANCE.provideAidaApi(retrofit);
    cr2.v(api);
    return api;
  }
}
