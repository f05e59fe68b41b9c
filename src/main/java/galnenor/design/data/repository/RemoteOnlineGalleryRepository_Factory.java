/*
 * Builds RemoteOnlineGalleryRepository objects for Dagger, each wrapping the OnlineGalleryApi that
 * the stored provider returns at the moment get() is called.
 */
package galnenor.design.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.data.api.OnlineGalleryApi;

public final class RemoteOnlineGalleryRepository_Factory implements Factory {
  private final Provider onlineGalleryApiProvider;

  private RemoteOnlineGalleryRepository_Factory(
      Provider onlineGalleryApiProvider) {
    this.onlineGalleryApiProvider = onlineGalleryApiProvider;
  }

  public static RemoteOnlineGalleryRepository_Factory create(
      Provider onlineGalleryApiProvider) {
    return new RemoteOnlineGalleryRepository_Factory(onlineGalleryApiProvider);
  }

  public static RemoteOnlineGalleryRepository newInstance(OnlineGalleryApi onlineGalleryApi) {
    return new RemoteOnlineGalleryRepository(onlineGalleryApi);
  }

  @Override
  public RemoteOnlineGalleryRepository get() {
    // The raw provider makes this cast necessary; whatever the provider gives back, null included,
    // is handed to the repository constructor unchanged.
    return newInstance((OnlineGalleryApi) onlineGalleryApiProvider.get());
  }
}
