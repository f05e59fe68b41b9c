/*
 * Writes three dependencies into a SplashActivity. injectMembers asks each provider once and
 * assigns the results in order. It delegates the network receiver and application-state use case
 * to GalnenorActivity_MembersInjector and sets the permission container itself. create is the only
 * way to build an instance, and the static setter can set the permission container on its own.
 */
package galnenor.splash.presentation;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.container.NotificationPermissionContainer;
import galnenor.base.receivers.NetworkChangeReceiver;
import galnenor.base.ui.common.activity.GalnenorActivity_MembersInjector;
import galnenor.domain.store.SetApplicationStateUseCase;

/**
 * Fills SplashActivity's fields from three providers, two for fields declared on
 * GalnenorActivity; unlike ComposeActivity, no AppVersion is set.
 */
public final class SplashActivity_MembersInjector implements MembersInjector {
  private final Provider networkChangeReceiverProvider;

  private final Provider setApplicationStateUseCaseProvider;

  private final Provider notificationPermissionContainerProvider;

  /**
   * The providers arrive in the same order that create takes them and that injectMembers reads
   * them.
   */
  private SplashActivity_MembersInjector(
      Provider networkChangeReceiverProvider,
      Provider setApplicationStateUseCaseProvider,
      Provider notificationPermissionContainerProvider) {
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.setApplicationStateUseCaseProvider = setApplicationStateUseCaseProvider;
    this.notificationPermissionContainerProvider = notificationPermissionContainerProvider;
  }

  public static MembersInjector create(
      Provider networkChangeReceiverProvider,
      Provider setApplicationStateUseCaseProvider,
      Provider notificationPermissionContainerProvider) {
    return new SplashActivity_MembersInjector(networkChangeReceiverProvider, setApplicationStateUseCaseProvider, notificationPermissionContainerProvider);
  }

  public static void injectNotificationPermissionContainer(SplashActivity instance,
      NotificationPermissionContainer notificationPermissionContainer) {
    instance.notificationPermissionContainer = notificationPermissionContainer;
  }

  public void injectMembers(SplashActivity instance) {
    // Base-class fields go in first; each call to injectMembers fetches new values from the
    // providers and overwrites any earlier ones.
    GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(instance, (NetworkChangeReceiver) networkChangeReceiverProvider.get());
    GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(instance, (SetApplicationStateUseCase) setApplicationStateUseCaseProvider.get());
    injectNotificationPermissionContainer(instance, (NotificationPermissionContainer) notificationPermissionContainerProvider.get());
  }

  /**
   * Untyped entry point for the MembersInjector interface; anything other than a SplashActivity
   * throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SplashActivity) instance);
  }
}
