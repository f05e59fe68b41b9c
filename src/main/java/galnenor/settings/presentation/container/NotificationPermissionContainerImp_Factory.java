package galnenor.settings.presentation.container;

import android.content.Context;

import ir.tapsell.plus.an1;

import galnenor.domain.storage.LocalStorage;

/**
 * Returns a new NotificationPermissionContainerImp on every get(). Both providers are queried each
 * time, local storage first and then context.
 */
public final class NotificationPermissionContainerImp_Factory implements an1 {
  private final an1 localStorageProvider;

  private final an1 contextProvider;

  private NotificationPermissionContainerImp_Factory(an1 localStorageProvider,
      an1 contextProvider) {
    this.localStorageProvider = localStorageProvider;
    this.contextProvider = contextProvider;
  }

  public static NotificationPermissionContainerImp_Factory create(
      an1 localStorageProvider, an1 contextProvider) {
    return new NotificationPermissionContainerImp_Factory(localStorageProvider, contextProvider);
  }

  /**
   * A direct construction path for callers that already hold both dependencies.
   */
  public static NotificationPermissionContainerImp newInstance(LocalStorage localStorage,
      Context context) {
    return new NotificationPermissionContainerImp(localStorage, context);
  }

  @Override
  public NotificationPermissionContainerImp get() {
    return newInstance((LocalStorage) localStorageProvider.get(), (Context) contextProvider.get());
  }
}
