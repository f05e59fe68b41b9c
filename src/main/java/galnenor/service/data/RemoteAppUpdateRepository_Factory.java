/*
 * Dagger factory that creates a RemoteAppUpdateRepository per get call from the AppApi its
 * provider returns. newInstance is the static path that builds one when an AppApi is already at
 * hand.
 */
package galnenor.service.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteAppUpdateRepository_Factory implements Factory {
  private final Provider appApiProvider;

  private RemoteAppUpdateRepository_Factory(Provider appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  @Override
  public RemoteAppUpdateRepository get() {
    return newInstance((AppApi) appApiProvider.get());
  }

  public static RemoteAppUpdateRepository_Factory create(
      Provider appApiProvider) {
    return new RemoteAppUpdateRepository_Factory(appApiProvider);
  }

  public static RemoteAppUpdateRepository newInstance(AppApi appApi) {
    return new RemoteAppUpdateRepository(appApi);
  }
}
