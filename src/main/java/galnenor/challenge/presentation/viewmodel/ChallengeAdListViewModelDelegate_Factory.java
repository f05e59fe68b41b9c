/*
 * Dagger Factory that builds a new ChallengeAdListViewModelDelegate on every get call. It pulls
 * the GetShouldShowAdUseCase from the stored Provider at that moment rather than at construction.
 */
package galnenor.challenge.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetShouldShowAdUseCase;

public final class ChallengeAdListViewModelDelegate_Factory implements Factory {
  private final Provider shouldShowAdUseCaseProvider;

  private ChallengeAdListViewModelDelegate_Factory(
      Provider shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public ChallengeAdListViewModelDelegate get() {
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static ChallengeAdListViewModelDelegate_Factory create(
      Provider shouldShowAdUseCaseProvider) {
    return new ChallengeAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  /**
   * Static path that skips the Provider, for callers already holding the use case; get delegates
   * here.
   */
  public static ChallengeAdListViewModelDelegate newInstance(
      GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new ChallengeAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
