/*
 * Supplies TalarArtAdListViewModelDelegate objects to Dagger from a single GetShouldShowAdUseCase
 * provider. Every get() asks the provider again and constructs a new delegate through newInstance.
 * Callers that already hold a use case can call newInstance directly.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetShouldShowAdUseCase;

public final class TalarArtAdListViewModelDelegate_Factory implements Factory {
  private final Provider shouldShowAdUseCaseProvider;

  private TalarArtAdListViewModelDelegate_Factory(
      Provider shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public TalarArtAdListViewModelDelegate get() {
    // The raw provider's value is cast, so a binding of the wrong type shows up here as
    // ClassCastException.
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static TalarArtAdListViewModelDelegate_Factory create(
      Provider shouldShowAdUseCaseProvider) {
    return new TalarArtAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  public static TalarArtAdListViewModelDelegate newInstance(
      GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new TalarArtAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
