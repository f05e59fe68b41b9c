package galnenor.arts.ui.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetShouldShowAdUseCase;

/**
 * Builds a new MyArtsAdListViewModelDelegate on every get() call.
 */
public final class MyArtsAdListViewModelDelegate_Factory implements an1 {
  private final an1 shouldShowAdUseCaseProvider;

  private MyArtsAdListViewModelDelegate_Factory(an1 shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public MyArtsAdListViewModelDelegate get() {
    // The use case is fetched from its provider on each call, not cached here.
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static MyArtsAdListViewModelDelegate_Factory create(
      an1 shouldShowAdUseCaseProvider) {
    return new MyArtsAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  public static MyArtsAdListViewModelDelegate newInstance(
      GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new MyArtsAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
