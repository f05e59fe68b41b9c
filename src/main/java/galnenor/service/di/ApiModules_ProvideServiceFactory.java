package galnenor.service.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.service.data.AppApi;

import retrofit2.Retrofit;

/**
 * Builds AppApi from a Retrofit obtained through retrofitProvider. The constructor is private, so
 * instances come only from create.
 */
public final class ApiModules_ProvideServiceFactory implements an1 {
  private final an1 retrofitProvider;

  private ApiModules_ProvideServiceFactory(an1 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModules_ProvideServiceFactory create(an1 retrofitProvider) {
    return new ApiModules_ProvideServiceFactory(retrofitProvider);
  }

  public static AppApi provideService(Retrofit retrofit) {
    AppApi appApi = ApiModules.INSTANCE.provideService(retrofit);
    cr2.v(appApi);
    return appApi;
  }

  @Override
  public AppApi get() {
    // The provider's result is cast to Retrofit, so a provider yielding any other type fails here
    // with ClassCastException.
    return provideService((Retrofit) retrofitProvider.get());
  }
}
