/*
 * Dagger factory for RemoteDeviceAppRepository, which needs an AppApi and a Context. create stores
 * one provider for each, and get asks both for values, casts them and passes them to newInstance
 * in that order. Every call builds a new repository.
 */
package galnenor.service.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteDeviceAppRepository_Factory implements Factory {
  private final Provider appApiProvider;

  private final Provider contextProvider;

  private RemoteDeviceAppRepository_Factory(Provider appApiProvider,
      Provider contextProvider) {
    this.appApiProvider = appApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteDeviceAppRepository get() {
    // The AppApi provider is called before the Context provider because Java evaluates arguments
    // left to right.
    return newInstance((AppApi) appApiProvider.get(), (Context) contextProvider.get());
  }

  public static RemoteDeviceAppRepository_Factory create(Provider appApiProvider,
      Provider contextProvider) {
    return new RemoteDeviceAppRepository_Factory(appApiProvider, contextProvider);
  }

  public static RemoteDeviceAppRepository newInstance(AppApi appApi, Context context) {
    return new RemoteDeviceAppRepository(appApi, context);
  }
}
