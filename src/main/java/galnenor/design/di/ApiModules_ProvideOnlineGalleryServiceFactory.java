package galnenor.design.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.design.data.api.OnlineGalleryApi;

import retrofit2.Retrofit;

/**
 * Supplies OnlineGalleryApi. Every get call asks the Retrofit provider again, and this class keeps
 * no result of its own.
 */
public final class ApiModules_ProvideOnlineGalleryServiceFactory implements an1 {
  private final an1 retrofitProvider;

  private ApiModules_ProvideOnlineGalleryServiceFactory(an1 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnlineGalleryApi get() {
    // The cast throws ClassCastException if the provider yields anything other than a Retrofit.
    return provideOnlineGalleryService((Retrofit) retrofitProvider.get());
  }

  public static ApiModules_ProvideOnlineGalleryServiceFactory create(
      an1 retrofitProvider) {
    return new ApiModules_ProvideOnlineGalleryServiceFactory(retrofitProvider);
  }

  public static OnlineGalleryApi provideOnlineGalleryService(Retrofit retrofit) {
    OnlineGalleryApi api = ApiModules.INSTANCE.provideOnlineGalleryService(retrofit);
    cr2.v(api);
    return api;
  }
}
