/*
 * Writes four dependencies into a ComposeActivity. injectMembers asks each provider once and
 * assigns the results in a fixed order. It reuses GalnenorActivity_MembersInjector for the two
 * base-class fields and its own static setters for the version and permission container. Each
 * static setter can also be called alone to set one field.
 */
package galnenor.splash.presentation;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.container.NotificationPermissionContainer;
import galnenor.base.di.AppVersionName;
import galnenor.base.receivers.NetworkChangeReceiver;
import galnenor.base.ui.common.activity.GalnenorActivity_MembersInjector;
import galnenor.domain.model.AppVersion;
import galnenor.domain.store.SetApplicationStateUseCase;

/**
 * Fills ComposeActivity's fields from four providers, including the network receiver and
 * application-state use case declared on GalnenorActivity.
 */
public final class ComposeActivity_MembersInjector implements MembersInjector {
  private final Provider networkChangeReceiverProvider;

  private final Provider setApplicationStateUseCaseProvider;

  private final Provider appVersionProvider;

  private final Provider notificationPermissionContainerProvider;

  /**
   * Private, so instances come only from create, which takes the providers in the same order as
   * the fields.
   */
  private ComposeActivity_MembersInjector(
      Provider networkChangeReceiverProvider,
      Provider setApplicationStateUseCaseProvider,
      Provider appVersionProvider,
      Provider notificationPermissionContainerProvider) {
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.setApplicationStateUseCaseProvider = setApplicationStateUseCaseProvider;
    this.appVersionProvider = appVersionProvider;
    this.notificationPermissionContainerProvider = notificationPermissionContainerProvider;
  }

  public static MembersInjector create(
      Provider networkChangeReceiverProvider,
      Provider setApplicationStateUseCaseProvider,
      Provider appVersionProvider,
      Provider notificationPermissionContainerProvider) {
    return new ComposeActivity_MembersInjector(networkChangeReceiverProvider, setApplicationStateUseCaseProvider, appVersionProvider, notificationPermissionContainerProvider);
  }

  public static void injectNotificationPermissionContainer(ComposeActivity instance,
      NotificationPermissionContainer notificationPermissionContainer) {
    instance.notificationPermissionContainer = notificationPermissionContainer;
  }

  public void injectMembers(ComposeActivity instance) {
    // Base-class fields are set first, then this class's own. Each provider's get runs once per
    // call, so an unscoped provider yields a new object on every injection.
    GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(instance, (NetworkChangeReceiver) networkChangeReceiverProvider.get());
    GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(instance, (SetApplicationStateUseCase) setApplicationStateUseCaseProvider.get());
    injectAppVersion(instance, (AppVersion) appVersionProvider.get());
    injectNotificationPermissionContainer(instance, (NotificationPermissionContainer) notificationPermissionContainerProvider.get());
  }

  /**
   * Raw MembersInjector entry point; an argument that is not a ComposeActivity throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ComposeActivity) instance);
  }

  /**
   * The qualifier marks which AppVersion binding feeds this field; the value is written straight
   * into the field.
   */
  @AppVersionName
  public static void injectAppVersion(ComposeActivity instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }
}
