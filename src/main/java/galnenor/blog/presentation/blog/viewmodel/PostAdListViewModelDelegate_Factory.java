package galnenor.blog.presentation.blog.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetShouldShowAdUseCase;

/**
 * Builds a PostAdListViewModelDelegate; each get() calls the held source again, so no instance is
 * cached here.
 */
public final class PostAdListViewModelDelegate_Factory implements an1 {
  private final an1 shouldShowAdUseCaseProvider;

  private PostAdListViewModelDelegate_Factory(
      an1 shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public PostAdListViewModelDelegate get() {
    // Throws ClassCastException if the source yields anything but GetShouldShowAdUseCase.
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static PostAdListViewModelDelegate_Factory create(
      an1 shouldShowAdUseCaseProvider) {
    return new PostAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  public static PostAdListViewModelDelegate newInstance(
      GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new PostAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
