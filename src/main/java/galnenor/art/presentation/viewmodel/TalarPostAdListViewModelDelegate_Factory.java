package galnenor.art.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetShouldShowAdUseCase;

/**
 * Builds a new TalarPostAdListViewModelDelegate on each get(), with the GetShouldShowAdUseCase
 * read at that call.
 */
public final class TalarPostAdListViewModelDelegate_Factory implements an1 {
  private final an1 shouldShowAdUseCaseProvider;

  private TalarPostAdListViewModelDelegate_Factory(
      an1 shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public TalarPostAdListViewModelDelegate get() {
    // A source of any other type throws ClassCastException here.
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static TalarPostAdListViewModelDelegate_Factory create(
      an1 shouldShowAdUseCaseProvider) {
    return new TalarPostAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  public static TalarPostAdListViewModelDelegate newInstance(
      GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new TalarPostAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
