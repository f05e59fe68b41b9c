package galnenor.design.ui.screens.background.onlinegallery.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetShouldShowAdUseCase;

/**
 * Builds a new delegate on every get(). Nothing is cached, so each call reads the use case source
 * again.
 */
public final class OnlineBackgroundPhotoAdListViewModelDelegate_Factory implements an1 {
  private final an1 shouldShowAdUseCaseProvider;

  private OnlineBackgroundPhotoAdListViewModelDelegate_Factory(
      an1 shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public OnlineBackgroundPhotoAdListViewModelDelegate get() {
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static OnlineBackgroundPhotoAdListViewModelDelegate_Factory create(
      an1 shouldShowAdUseCaseProvider) {
    return new OnlineBackgroundPhotoAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  /**
   * Builds the delegate directly from a use case already in hand, without going through an an1
   * source.
   */
  public static OnlineBackgroundPhotoAdListViewModelDelegate newInstance(
      GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new OnlineBackgroundPhotoAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
