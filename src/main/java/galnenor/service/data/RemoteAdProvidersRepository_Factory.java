package galnenor.service.data;

import ir.tapsell.plus.an1;

/**
 * Stores the dependency untouched. Every get() builds a new RemoteAdProvidersRepository, and
 * nothing is cached here.
 */
public final class RemoteAdProvidersRepository_Factory implements an1 {
  private final an1 appApiProvider;

  private RemoteAdProvidersRepository_Factory(an1 appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  @Override
  public RemoteAdProvidersRepository get() {
    // A value from appApiProvider that is not an AppApi fails here with ClassCastException.
    return newInstance((AppApi) appApiProvider.get());
  }

  public static RemoteAdProvidersRepository_Factory create(
      an1 appApiProvider) {
    return new RemoteAdProvidersRepository_Factory(appApiProvider);
  }

  public static RemoteAdProvidersRepository newInstance(AppApi appApi) {
    return new RemoteAdProvidersRepository(appApi);
  }
}
