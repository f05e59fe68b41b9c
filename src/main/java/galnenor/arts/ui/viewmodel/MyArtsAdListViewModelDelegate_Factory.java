/*
 * Factory that builds a new MyArtsAdListViewModelDelegate on each get(). It passes in a
 * GetShouldShowAdUseCase taken from its provider.
 */
package galnenor.arts.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetShouldShowAdUseCase;

public final class MyArtsAdListViewModelDelegate_Factory implements Factory {
  private final Provider shouldShowAdUseCaseProvider;

  private MyArtsAdListViewModelDelegate_Factory(Provider shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public MyArtsAdListViewModelDelegate get() {
    // The provider is queried on every call, so each delegate receives whatever instance that
    // provider yields at that moment.
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static MyArtsAdListViewModelDelegate_Factory create(
      Provider shouldShowAdUseCaseProvider) {
    return new MyArtsAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  /**
   * Builds a delegate from a ready use case, without any provider.
   */
  public static MyArtsAdListViewModelDelegate newInstance(
      GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new MyArtsAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
