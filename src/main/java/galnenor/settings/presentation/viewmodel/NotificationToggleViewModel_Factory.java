/*
 * Builds NotificationToggleViewModel for injection from one Provider of
 * SetPushNotificationSettingsUseCase. create() wraps that Provider. get() reads it on every call,
 * casts the result, and passes it to newInstance, which calls the constructor.
 */
package galnenor.settings.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.util.SetPushNotificationSettingsUseCase;

public final class NotificationToggleViewModel_Factory implements Factory {
  private final Provider pushNotificationSettingsUseCaseProvider;

  private NotificationToggleViewModel_Factory(Provider pushNotificationSettingsUseCaseProvider) {
    this.pushNotificationSettingsUseCaseProvider = pushNotificationSettingsUseCaseProvider;
  }

  public static NotificationToggleViewModel_Factory create(Provider pushNotificationSettingsUseCaseProvider) {
    return new NotificationToggleViewModel_Factory(pushNotificationSettingsUseCaseProvider);
  }

  public static NotificationToggleViewModel newInstance(
      SetPushNotificationSettingsUseCase pushNotificationSettingsUseCase) {
    return new NotificationToggleViewModel(pushNotificationSettingsUseCase);
  }

  @Override
  public NotificationToggleViewModel get() {
    // Each call returns a new view model after a fresh Provider lookup. A Provider that yields any
    // other type fails here with a ClassCastException.
    return newInstance((SetPushNotificationSettingsUseCase) pushNotificationSettingsUseCaseProvider.get());
  }
}
