package galnenor.design.ui.screens.background.mask;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetShouldShowAdUseCase;

/**
 * Builds the OnlinePhotoAdListViewModelDelegate that OnlineMasksViewModel takes as a dependency.
 */
public final class OnlinePhotoAdListViewModelDelegate_Factory implements an1 {
  private final an1 shouldShowAdUseCaseProvider;

  private OnlinePhotoAdListViewModelDelegate_Factory(
      an1 shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public OnlinePhotoAdListViewModelDelegate get() {
    // Fetches GetShouldShowAdUseCase per call, and each get() returns a new delegate.
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static OnlinePhotoAdListViewModelDelegate_Factory create(
      an1 shouldShowAdUseCaseProvider) {
    return new OnlinePhotoAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  public static OnlinePhotoAdListViewModelDelegate newInstance(
      GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new OnlinePhotoAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
