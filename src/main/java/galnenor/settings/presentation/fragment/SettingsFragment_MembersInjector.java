/*
 * Sets SettingsFragment's notificationPermissionContainer field. create() stores a provider;
 * injectMembers resolves one container per call and assigns it via the static
 * injectNotificationPermissionContainer, which writes the field directly.
 */
package galnenor.settings.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.container.NotificationPermissionContainer;

public final class SettingsFragment_MembersInjector implements MembersInjector {
  /**
   * Resolved once per injectMembers call, not at construction.
   */
  private final Provider notificationPermissionContainerProvider;

  private SettingsFragment_MembersInjector(
      Provider notificationPermissionContainerProvider) {
    this.notificationPermissionContainerProvider = notificationPermissionContainerProvider;
  }

  public static MembersInjector create(
      Provider notificationPermissionContainerProvider) {
    return new SettingsFragment_MembersInjector(notificationPermissionContainerProvider);
  }

  /**
   * Static, so a component can assign an already-resolved container without this injector's
   * provider.
   */
  public static void injectNotificationPermissionContainer(SettingsFragment instance,
      NotificationPermissionContainer notificationPermissionContainer) {
    instance.notificationPermissionContainer = notificationPermissionContainer;
  }

  public void injectMembers(SettingsFragment instance) {
    injectNotificationPermissionContainer(instance, (NotificationPermissionContainer) notificationPermissionContainerProvider.get());
  }

  /**
   * Casts its argument; anything other than a SettingsFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SettingsFragment) instance);
  }
}
