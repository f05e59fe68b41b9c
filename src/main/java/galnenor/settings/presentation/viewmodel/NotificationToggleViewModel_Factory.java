package galnenor.settings.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.util.SetPushNotificationSettingsUseCase;

/**
 * Builds NotificationToggleViewModel from one dependency. Nothing is cached, so each get() returns
 * a new view model.
 */
public final class NotificationToggleViewModel_Factory implements an1 {
  private final an1 pushNotificationSettingsUseCaseProvider;

  private NotificationToggleViewModel_Factory(an1 pushNotificationSettingsUseCaseProvider) {
    this.pushNotificationSettingsUseCaseProvider = pushNotificationSettingsUseCaseProvider;
  }

  public static NotificationToggleViewModel_Factory create(an1 pushNotificationSettingsUseCaseProvider) {
    return new NotificationToggleViewModel_Factory(pushNotificationSettingsUseCaseProvider);
  }

  public static NotificationToggleViewModel newInstance(
      SetPushNotificationSettingsUseCase pushNotificationSettingsUseCase) {
    return new NotificationToggleViewModel(pushNotificationSettingsUseCase);
  }

  @Override
  public NotificationToggleViewModel get() {
    // Resolves the dependency on every call. A source that yields a different type throws
    // ClassCastException here.
    return newInstance((SetPushNotificationSettingsUseCase) pushNotificationSettingsUseCaseProvider.get());
  }
}
