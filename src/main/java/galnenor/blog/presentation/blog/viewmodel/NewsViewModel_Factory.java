package galnenor.blog.presentation.blog.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.blog.domain.usecase.GetPostsUseCase;

/**
 * Builds a NewsViewModel by calling get() on both held sources on every request, so nothing is
 * cached here.
 */
public final class NewsViewModel_Factory implements an1 {
  private final an1 getPostsUseCaseProvider;

  private final an1 adListViewModelDelegateProvider;

  private NewsViewModel_Factory(an1 getPostsUseCaseProvider,
      an1 adListViewModelDelegateProvider) {
    this.getPostsUseCaseProvider = getPostsUseCaseProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
  }

  @Override
  public NewsViewModel get() {
    // The casts throw ClassCastException if a source yields another type; argument order must
    // match the constructor.
    return newInstance((GetPostsUseCase) getPostsUseCaseProvider.get(),
        (PostAdListViewModelDelegate) adListViewModelDelegateProvider.get());
  }

  public static NewsViewModel_Factory create(
      an1 getPostsUseCaseProvider,
      an1 adListViewModelDelegateProvider) {
    return new NewsViewModel_Factory(getPostsUseCaseProvider, adListViewModelDelegateProvider);
  }

  public static NewsViewModel newInstance(GetPostsUseCase getPostsUseCase,
      PostAdListViewModelDelegate adListViewModelDelegate) {
    return new NewsViewModel(getPostsUseCase, adListViewModelDelegate);
  }
}
