package galnenor.service.data;

import ir.tapsell.plus.an1;

/**
 * Stores the dependency untouched. Every get() builds a new RemoteAppUpdateRepository, and nothing
 * is cached here.
 */
public final class RemoteAppUpdateRepository_Factory implements an1 {
  private final an1 appApiProvider;

  private RemoteAppUpdateRepository_Factory(an1 appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  @Override
  public RemoteAppUpdateRepository get() {
    // A value from appApiProvider that is not an AppApi fails here with ClassCastException.
    return newInstance((AppApi) appApiProvider.get());
  }

  public static RemoteAppUpdateRepository_Factory create(
      an1 appApiProvider) {
    return new RemoteAppUpdateRepository_Factory(appApiProvider);
  }

  public static RemoteAppUpdateRepository newInstance(AppApi appApi) {
    return new RemoteAppUpdateRepository(appApi);
  }
}
