/*
 * Builds OnlinePhotoAdListViewModelDelegate from a single stored GetShouldShowAdUseCase provider.
 * get looks up the use case and hands it to newInstance, so each call constructs a new delegate.
 */
package galnenor.design.ui.screens.background.mask;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetShouldShowAdUseCase;

public final class OnlinePhotoAdListViewModelDelegate_Factory implements Factory {
  private final Provider shouldShowAdUseCaseProvider;

  private OnlinePhotoAdListViewModelDelegate_Factory(
      Provider shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public OnlinePhotoAdListViewModelDelegate get() {
    // The cast throws ClassCastException if the provider yields anything other than
    // GetShouldShowAdUseCase.
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static OnlinePhotoAdListViewModelDelegate_Factory create(
      Provider shouldShowAdUseCaseProvider) {
    return new OnlinePhotoAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  /**
   * Lets callers that already hold the use case build a delegate without a provider.
   */
  public static OnlinePhotoAdListViewModelDelegate newInstance(
      GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new OnlinePhotoAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
