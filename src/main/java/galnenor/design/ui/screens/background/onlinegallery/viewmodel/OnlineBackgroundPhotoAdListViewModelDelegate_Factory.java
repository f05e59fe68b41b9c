/*
 * Builds the ad-list delegate for online background photos from a should-show-ad use case supplied
 * through a stored source.
 */
package galnenor.design.ui.screens.background.onlinegallery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetShouldShowAdUseCase;

public final class OnlineBackgroundPhotoAdListViewModelDelegate_Factory implements Factory {
  private final Provider shouldShowAdUseCaseProvider;

  private OnlineBackgroundPhotoAdListViewModelDelegate_Factory(
      Provider shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  /**
   * Each call asks the source for a use case and constructs a new delegate; a source of any other
   * type fails at the cast.
   */
  @Override
  public OnlineBackgroundPhotoAdListViewModelDelegate get() {
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  /**
   * Stores the source only; nothing is read from it until get is called.
   */
  public static OnlineBackgroundPhotoAdListViewModelDelegate_Factory create(
      Provider shouldShowAdUseCaseProvider) {
    return new OnlineBackgroundPhotoAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  /**
   * Builds the delegate directly from a use case already in hand, without going through an Provider
   * source.
   */
  public static OnlineBackgroundPhotoAdListViewModelDelegate newInstance(
      GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new OnlineBackgroundPhotoAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
