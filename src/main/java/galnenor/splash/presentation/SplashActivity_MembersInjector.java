package galnenor.splash.presentation;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.container.NotificationPermissionContainer;
import galnenor.base.receivers.NetworkChangeReceiver;
import galnenor.base.ui.common.activity.GalnenorActivity_MembersInjector;
import galnenor.domain.store.SetApplicationStateUseCase;

/**
 * Fills SplashActivity's fields from three providers, two for fields declared on
 * GalnenorActivity; unlike ComposeActivity, no AppVersion is set.
 */
public final class SplashActivity_MembersInjector implements v71 {
  private final an1 networkChangeReceiverProvider;

  private final an1 setApplicationStateUseCaseProvider;

  private final an1 notificationPermissionContainerProvider;

  private SplashActivity_MembersInjector(
      an1 networkChangeReceiverProvider,
      an1 setApplicationStateUseCaseProvider,
      an1 notificationPermissionContainerProvider) {
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.setApplicationStateUseCaseProvider = setApplicationStateUseCaseProvider;
    this.notificationPermissionContainerProvider = notificationPermissionContainerProvider;
  }

  public static v71 create(
      an1 networkChangeReceiverProvider,
      an1 setApplicationStateUseCaseProvider,
      an1 notificationPermissionContainerProvider) {
    return new SplashActivity_MembersInjector(networkChangeReceiverProvider, setApplicationStateUseCaseProvider, notificationPermissionContainerProvider);
  }

  public static void injectNotificationPermissionContainer(SplashActivity instance,
      NotificationPermissionContainer notificationPermissionContainer) {
    instance.notificationPermissionContainer = notificationPermissionContainer;
  }

  /**
   * Base-class fields are set first, then the notification container. Every call asks each
   * provider once, so repeating it may assign other instances.
   */
  public void injectMembers(SplashActivity instance) {
    GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(instance, (NetworkChangeReceiver) networkChangeReceiverProvider.get());
    GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(instance, (SetApplicationStateUseCase) setApplicationStateUseCaseProvider.get());
    injectNotificationPermissionContainer(instance, (NotificationPermissionContainer) notificationPermissionContainerProvider.get());
  }

  /**
   * Entry point for untyped callers; an instance that is not a SplashActivity throws
   * ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((SplashActivity) instance);
  }
}
