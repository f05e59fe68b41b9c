/*
 * Constructs NotificationPermissionContainerImp for Dagger from a LocalStorage and a Context.
 * create() stores both providers, and each get() resolves them in that order before handing them
 * to newInstance, which calls the constructor.
 */
package galnenor.settings.presentation.container;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.storage.LocalStorage;

public final class NotificationPermissionContainerImp_Factory implements Factory {
  private final Provider localStorageProvider;

  private final Provider contextProvider;

  private NotificationPermissionContainerImp_Factory(Provider localStorageProvider,
      Provider contextProvider) {
    this.localStorageProvider = localStorageProvider;
    this.contextProvider = contextProvider;
  }

  public static NotificationPermissionContainerImp_Factory create(
      Provider localStorageProvider, Provider contextProvider) {
    return new NotificationPermissionContainerImp_Factory(localStorageProvider, contextProvider);
  }

  /**
   * Argument order matches the constructor: storage first, then context.
   */
  public static NotificationPermissionContainerImp newInstance(LocalStorage localStorage,
      Context context) {
    return new NotificationPermissionContainerImp(localStorage, context);
  }

  @Override
  public NotificationPermissionContainerImp get() {
    // No instance is reused; each call yields a new container built from whatever the two
    // providers return.
    return newInstance((LocalStorage) localStorageProvider.get(), (Context) contextProvider.get());
  }
}
