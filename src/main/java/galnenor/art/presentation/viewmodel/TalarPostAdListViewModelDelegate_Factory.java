/*
 * Supplies TalarPostAdListViewModelDelegate objects to Dagger from one GetShouldShowAdUseCase
 * provider. Each get() queries the provider anew and passes the result to newInstance, which
 * always constructs a new delegate. newInstance can also be called directly when a use case is
 * already at hand.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetShouldShowAdUseCase;

public final class TalarPostAdListViewModelDelegate_Factory implements Factory {
  private final Provider shouldShowAdUseCaseProvider;

  private TalarPostAdListViewModelDelegate_Factory(
      Provider shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public TalarPostAdListViewModelDelegate get() {
    // Because the provider is raw, a value of the wrong type surfaces here as ClassCastException.
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static TalarPostAdListViewModelDelegate_Factory create(
      Provider shouldShowAdUseCaseProvider) {
    return new TalarPostAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  public static TalarPostAdListViewModelDelegate newInstance(
      GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new TalarPostAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
