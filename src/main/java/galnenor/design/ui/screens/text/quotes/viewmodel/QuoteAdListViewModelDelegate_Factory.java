/*
 * Builds QuoteAdListViewModelDelegate instances: the factory holds one provider for the
 * should-show-ad use case, and each get call pulls a value from it and passes it to newInstance,
 * which calls the constructor.
 */
package galnenor.design.ui.screens.text.quotes.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetShouldShowAdUseCase;

public final class QuoteAdListViewModelDelegate_Factory implements Factory {
  private final Provider shouldShowAdUseCaseProvider;

  private QuoteAdListViewModelDelegate_Factory(
      Provider shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public QuoteAdListViewModelDelegate get() {
    // The provider is a raw type, so the cast is unchecked until run time, and a provider bound to
    // the wrong type throws ClassCastException here.
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static QuoteAdListViewModelDelegate_Factory create(
      Provider shouldShowAdUseCaseProvider) {
    return new QuoteAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  public static QuoteAdListViewModelDelegate newInstance(
      GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new QuoteAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
