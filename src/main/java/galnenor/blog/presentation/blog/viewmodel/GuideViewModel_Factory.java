package galnenor.blog.presentation.blog.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.blog.domain.usecase.GetPostsUseCase;

/**
 * Builds a GuideViewModel by calling get() on both held sources on every request, so nothing is
 * cached here.
 */
public final class GuideViewModel_Factory implements an1 {
  private final an1 getPostsUseCaseProvider;

  private final an1 adListViewModelDelegateProvider;

  private GuideViewModel_Factory(an1 getPostsUseCaseProvider,
      an1 adListViewModelDelegateProvider) {
    this.getPostsUseCaseProvider = getPostsUseCaseProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
  }

  @Override
  public GuideViewModel get() {
    // The casts throw ClassCastException if a source yields another type; argument order must
    // match the constructor.
    return newInstance((GetPostsUseCase) getPostsUseCaseProvider.get(),
        (PostAdListViewModelDelegate) adListViewModelDelegateProvider.get());
  }

  public static GuideViewModel_Factory create(
      an1 getPostsUseCaseProvider,
      an1 adListViewModelDelegateProvider) {
    return new GuideViewModel_Factory(getPostsUseCaseProvider, adListViewModelDelegateProvider);
  }

  public static GuideViewModel newInstance(GetPostsUseCase getPostsUseCase,
      PostAdListViewModelDelegate adListViewModelDelegate) {
    return new GuideViewModel(getPostsUseCase, adListViewModelDelegate);
  }
}
