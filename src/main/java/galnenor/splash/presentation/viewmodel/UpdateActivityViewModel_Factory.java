package galnenor.splash.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.store.AppUpdateUseCase;

/**
 * Builds a new UpdateActivityViewModel on every get(); nothing is cached here.
 */
public final class UpdateActivityViewModel_Factory implements an1 {
  private final an1 appUpdateUseCaseProvider;

  private UpdateActivityViewModel_Factory(
      an1 appUpdateUseCaseProvider) {
    this.appUpdateUseCaseProvider = appUpdateUseCaseProvider;
  }

  @Override
  public UpdateActivityViewModel get() {
    // The provider is read on each get(); a result that is not an AppUpdateUseCase throws
    // ClassCastException.
    return newInstance((AppUpdateUseCase) appUpdateUseCaseProvider.get());
  }

  public static UpdateActivityViewModel_Factory create(
      an1 appUpdateUseCaseProvider) {
    return new UpdateActivityViewModel_Factory(appUpdateUseCaseProvider);
  }

  public static UpdateActivityViewModel newInstance(AppUpdateUseCase appUpdateUseCase) {
    return new UpdateActivityViewModel(appUpdateUseCase);
  }
}
