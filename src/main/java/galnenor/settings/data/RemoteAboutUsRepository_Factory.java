/*
 * Wraps a single Provider of Api so Dagger can build RemoteAboutUsRepository; get() reads the Api
 * from that provider on each call and passes it to newInstance, which constructs a new repository.
 */
package galnenor.settings.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteAboutUsRepository_Factory implements Factory {
  private final Provider apiProvider;

  private RemoteAboutUsRepository_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteAboutUsRepository get() {
    return newInstance((Api) apiProvider.get());
  }

  public static RemoteAboutUsRepository_Factory create(Provider apiProvider) {
    return new RemoteAboutUsRepository_Factory(apiProvider);
  }

  public static RemoteAboutUsRepository newInstance(Api api) {
    return new RemoteAboutUsRepository(api);
  }
}
