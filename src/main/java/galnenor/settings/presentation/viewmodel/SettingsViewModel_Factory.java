/*
 * Builds SettingsViewModel for injection from five Providers: app update, set app update,
 * conflicting settings, notification permission container and application state. The private
 * constructor stores them, and create() is the way to obtain a factory. Each get() resolves every
 * Provider, casts each result to its expected type, and passes them to newInstance in that fixed
 * order. newInstance then calls the view model constructor.
 */
package galnenor.settings.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.base.container.NotificationPermissionContainer;
import galnenor.domain.store.AppUpdateUseCase;
import galnenor.domain.store.GetApplicationStateUseCase;
import galnenor.domain.store.SetAppUpdateUseCase;
import galnenor.domain.usecase.GetConflictingSettingsUseCase;

public final class SettingsViewModel_Factory implements Factory {
  private final Provider appUpdateUseCaseProvider;

  private final Provider setAppUpdateUseCaseProvider;

  private final Provider getConflictingSettingsUseCaseProvider;

  private final Provider notificationPermissionContainerProvider;

  private final Provider getApplicationStateUseCaseProvider;

  private SettingsViewModel_Factory(Provider appUpdateUseCaseProvider,
      Provider setAppUpdateUseCaseProvider,
      Provider getConflictingSettingsUseCaseProvider,
      Provider notificationPermissionContainerProvider,
      Provider getApplicationStateUseCaseProvider) {
    this.appUpdateUseCaseProvider = appUpdateUseCaseProvider;
    this.setAppUpdateUseCaseProvider = setAppUpdateUseCaseProvider;
    this.getConflictingSettingsUseCaseProvider = getConflictingSettingsUseCaseProvider;
    this.notificationPermissionContainerProvider = notificationPermissionContainerProvider;
    this.getApplicationStateUseCaseProvider = getApplicationStateUseCaseProvider;
  }

  /**
   * Keep this order identical to the constructor and newInstance. All five parameters share one
   * untyped Provider type, so a misordered call compiles and fails later as a ClassCastException
   * in get().
   */
  public static SettingsViewModel_Factory create(Provider appUpdateUseCaseProvider,
      Provider setAppUpdateUseCaseProvider,
      Provider getConflictingSettingsUseCaseProvider,
      Provider notificationPermissionContainerProvider,
      Provider getApplicationStateUseCaseProvider) {
    return new SettingsViewModel_Factory(appUpdateUseCaseProvider, setAppUpdateUseCaseProvider, getConflictingSettingsUseCaseProvider, notificationPermissionContainerProvider, getApplicationStateUseCaseProvider);
  }

  /**
   * Uses no factory fields, so callers holding the five resolved dependencies can build a
   * SettingsViewModel without Providers.
   */
  public static SettingsViewModel newInstance(AppUpdateUseCase appUpdateUseCase,
      SetAppUpdateUseCase setAppUpdateUseCase,
      GetConflictingSettingsUseCase getConflictingSettingsUseCase,
      NotificationPermissionContainer notificationPermissionContainer,
      GetApplicationStateUseCase getApplicationStateUseCase) {
    return new SettingsViewModel(appUpdateUseCase, setAppUpdateUseCase, getConflictingSettingsUseCase, notificationPermissionContainer, getApplicationStateUseCase);
  }

  @Override
  public SettingsViewModel get() {
    // The Providers are read in argument order on every call, and nothing is cached. Each new
    // SettingsViewModel therefore receives whatever instances the Providers' scoping hands out.
    return newInstance((AppUpdateUseCase) appUpdateUseCaseProvider.get(), (SetAppUpdateUseCase) setAppUpdateUseCaseProvider.get(), (GetConflictingSettingsUseCase) getConflictingSettingsUseCaseProvider.get(), (NotificationPermissionContainer) notificationPermissionContainerProvider.get(), (GetApplicationStateUseCase) getApplicationStateUseCaseProvider.get());
  }
}
