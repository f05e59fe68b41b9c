package galnenor.service.data;

import android.content.Context;

import ir.tapsell.plus.an1;

/**
 * Nothing is fetched at construction. Both dependencies are read on each get(), which returns a
 * new repository every time.
 */
public final class RemoteDeviceAppRepository_Factory implements an1 {
  private final an1 appApiProvider;

  private final an1 contextProvider;

  private RemoteDeviceAppRepository_Factory(an1 appApiProvider,
      an1 contextProvider) {
    this.appApiProvider = appApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteDeviceAppRepository get() {
    // Reads appApi before context. A wrong type from either provider throws ClassCastException.
    return newInstance((AppApi) appApiProvider.get(), (Context) contextProvider.get());
  }

  public static RemoteDeviceAppRepository_Factory create(an1 appApiProvider,
      an1 contextProvider) {
    return new RemoteDeviceAppRepository_Factory(appApiProvider, contextProvider);
  }

  public static RemoteDeviceAppRepository newInstance(AppApi appApi, Context context) {
    return new RemoteDeviceAppRepository(appApi, context);
  }
}
