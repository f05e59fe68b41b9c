package galnenor.splash.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.splash.data.network.SplashApi;

import retrofit2.Retrofit;

/**
 * Supplies SplashApi through ApiModules. Each get() asks retrofitProvider anew, and a non-Retrofit
 * result makes the cast throw.
 */
public final class ApiModules_ProvideServiceFactory implements an1 {
  private final an1 retrofitProvider;

  private ApiModules_ProvideServiceFactory(an1 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashApi get() {
    return provideService((Retrofit) retrofitProvider.get());
  }

  public static ApiModules_ProvideServiceFactory create(an1 retrofitProvider) {
    return new ApiModules_ProvideServiceFactory(retrofitProvider);
  }

  public static SplashApi provideService(Retrofit retrofit) {
    SplashApi api = ApiModules.INSTANCE.provideService(retrofit);
    cr2.v(api);
    return api;
  }
}
