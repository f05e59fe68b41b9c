package galnenor.challenge.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetShouldShowAdUseCase;

/**
 * Builds a new delegate on each get call.
 */
public final class ChallengeAdListViewModelDelegate_Factory implements an1 {
  private final an1 shouldShowAdUseCaseProvider;

  private ChallengeAdListViewModelDelegate_Factory(
      an1 shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public ChallengeAdListViewModelDelegate get() {
    // The use case is asked for again on every get call; this factory caches nothing.
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static ChallengeAdListViewModelDelegate_Factory create(
      an1 shouldShowAdUseCaseProvider) {
    return new ChallengeAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  public static ChallengeAdListViewModelDelegate newInstance(
      GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new ChallengeAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
