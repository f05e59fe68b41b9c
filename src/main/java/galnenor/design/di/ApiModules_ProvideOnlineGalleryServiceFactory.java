/*
 * Supplies the OnlineGalleryApi to Dagger by taking a Retrofit from the injected provider and
 * passing it to ApiModules.INSTANCE.provideOnlineGalleryService; the static method runs the same
 * step for a caller that already holds a Retrofit.
 */
package galnenor.design.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.design.data.api.OnlineGalleryApi;

import retrofit2.Retrofit;

public final class ApiModules_ProvideOnlineGalleryServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private ApiModules_ProvideOnlineGalleryServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnlineGalleryApi get() {
    // Each get() asks the provider for Retrofit again, and the cast throws ClassCastException if
    // the binding yields another type.
    return provideOnlineGalleryService((Retrofit) retrofitProvider.get());
  }

  public static ApiModules_ProvideOnlineGalleryServiceFactory create(
      Provider retrofitProvider) {
    return new ApiModules_ProvideOnlineGalleryServiceFactory(retrofitProvider);
  }

  public static OnlineGalleryApi provideOnlineGalleryService(Retrofit retrofit) {
    OnlineGalleryApi api = ApiModules.INSTANCE.provideOnlineGalleryService(retrofit);
    // A null from the module stops here with NullPointerException, so no caller receives a null
    // api.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
