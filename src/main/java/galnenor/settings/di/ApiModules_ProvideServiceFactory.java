package galnenor.settings.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.settings.data.Api;

import retrofit2.Retrofit;

/**
 * Each get() asks retrofitProvider again and builds a new service through ApiModules. This factory
 * keeps no instance of its own.
 */
public final class ApiModules_ProvideServiceFactory implements an1 {
  private final an1 retrofitProvider;

  private ApiModules_ProvideServiceFactory(an1 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModules_ProvideServiceFactory create(an1 retrofitProvider) {
    return new ApiModules_ProvideServiceFactory(retrofitProvider);
  }

  public static Api provideService(Retrofit retrofit) {
    Api api = ApiModules.INSTANCE.provideService(retrofit);
    cr2.v(api);
    return api;
  }

  @Override
  public Api get() {
    return provideService((Retrofit) retrofitProvider.get());
  }
}
