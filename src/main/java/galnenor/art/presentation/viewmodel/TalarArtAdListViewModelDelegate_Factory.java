package galnenor.art.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetShouldShowAdUseCase;

/**
 * Builds a new TalarArtAdListViewModelDelegate on each get(), with the GetShouldShowAdUseCase read
 * at that call.
 */
public final class TalarArtAdListViewModelDelegate_Factory implements an1 {
  private final an1 shouldShowAdUseCaseProvider;

  private TalarArtAdListViewModelDelegate_Factory(
      an1 shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public TalarArtAdListViewModelDelegate get() {
    // A source of any other type throws ClassCastException here.
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static TalarArtAdListViewModelDelegate_Factory create(
      an1 shouldShowAdUseCaseProvider) {
    return new TalarArtAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  public static TalarArtAdListViewModelDelegate newInstance(
      GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new TalarArtAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
