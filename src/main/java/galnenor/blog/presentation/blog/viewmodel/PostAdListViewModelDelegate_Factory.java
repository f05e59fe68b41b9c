/*
 * Builds PostAdListViewModelDelegate objects: create keeps a provider of GetShouldShowAdUseCase,
 * get pulls one use case from it on each call, and newInstance hands it to the delegate's
 * constructor.
 */
package galnenor.blog.presentation.blog.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetShouldShowAdUseCase;

public final class PostAdListViewModelDelegate_Factory implements Factory {
  private final Provider shouldShowAdUseCaseProvider;

  private PostAdListViewModelDelegate_Factory(
      Provider shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public PostAdListViewModelDelegate get() {
    // The raw provider's result is cast here, so a wrong type fails with ClassCastException on
    // get, not on create.
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static PostAdListViewModelDelegate_Factory create(
      Provider shouldShowAdUseCaseProvider) {
    return new PostAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  public static PostAdListViewModelDelegate newInstance(
      GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new PostAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
