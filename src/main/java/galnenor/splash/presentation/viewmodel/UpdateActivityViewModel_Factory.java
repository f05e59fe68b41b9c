/*
 * Dagger factory that builds UpdateActivityViewModel. create wraps the provider for
 * AppUpdateUseCase, and each get call pulls a use case from it and passes it to newInstance, so
 * every get returns a new view model.
 */
package galnenor.splash.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.AppUpdateUseCase;

public final class UpdateActivityViewModel_Factory implements Factory {
  private final Provider appUpdateUseCaseProvider;

  private UpdateActivityViewModel_Factory(
      Provider appUpdateUseCaseProvider) {
    this.appUpdateUseCaseProvider = appUpdateUseCaseProvider;
  }

  @Override
  public UpdateActivityViewModel get() {
    return newInstance((AppUpdateUseCase) appUpdateUseCaseProvider.get());
  }

  public static UpdateActivityViewModel_Factory create(
      Provider appUpdateUseCaseProvider) {
    return new UpdateActivityViewModel_Factory(appUpdateUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case build the view model without a provider.
   */
  public static UpdateActivityViewModel newInstance(AppUpdateUseCase appUpdateUseCase) {
    return new UpdateActivityViewModel(appUpdateUseCase);
  }
}
