/*
 * Dagger factory for RemoteAdProvidersRepository. get fetches an AppApi from the provider stored
 * by create, casts it, and builds a new repository through newInstance. The provider is raw, so a
 * wrong type fails only at that cast.
 */
package galnenor.service.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteAdProvidersRepository_Factory implements Factory {
  private final Provider appApiProvider;

  private RemoteAdProvidersRepository_Factory(Provider appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  @Override
  public RemoteAdProvidersRepository get() {
    return newInstance((AppApi) appApiProvider.get());
  }

  public static RemoteAdProvidersRepository_Factory create(
      Provider appApiProvider) {
    return new RemoteAdProvidersRepository_Factory(appApiProvider);
  }

  public static RemoteAdProvidersRepository newInstance(AppApi appApi) {
    return new RemoteAdProvidersRepository(appApi);
  }
}
