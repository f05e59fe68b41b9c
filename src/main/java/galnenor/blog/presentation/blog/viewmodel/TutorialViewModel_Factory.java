package galnenor.blog.presentation.blog.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.blog.domain.usecase.GetPostsUseCase;

/**
 * Builds a TutorialViewModel by calling get() on both held sources on every request, so nothing is
 * cached here.
 */
public final class TutorialViewModel_Factory implements an1 {
  private final an1 getPostsUseCaseProvider;

  private final an1 adListViewModelDelegateProvider;

  private TutorialViewModel_Factory(an1 getPostsUseCaseProvider,
      an1 adListViewModelDelegateProvider) {
    this.getPostsUseCaseProvider = getPostsUseCaseProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
  }

  @Override
  public TutorialViewModel get() {
    // The casts throw ClassCastException if a source yields another type; argument order must
    // match the constructor.
    return newInstance((GetPostsUseCase) getPostsUseCaseProvider.get(),
        (PostAdListViewModelDelegate) adListViewModelDelegateProvider.get());
  }

  public static TutorialViewModel_Factory create(
      an1 getPostsUseCaseProvider,
      an1 adListViewModelDelegateProvider) {
    return new TutorialViewModel_Factory(getPostsUseCaseProvider, adListViewModelDelegateProvider);
  }

  public static TutorialViewModel newInstance(GetPostsUseCase getPostsUseCase,
      PostAdListViewModelDelegate adListViewModelDelegate) {
    return new TutorialViewModel(getPostsUseCase, adListViewModelDelegate);
  }
}
