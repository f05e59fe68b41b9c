/*
 * Creates TutorialViewModel objects: create stores providers for a GetPostsUseCase and a
 * PostAdListViewModelDelegate, and each get call reads both and hands them to newInstance, which
 * calls the constructor.
 */
package galnenor.blog.presentation.blog.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.blog.domain.usecase.GetPostsUseCase;

public final class TutorialViewModel_Factory implements Factory {
  private final Provider getPostsUseCaseProvider;

  private final Provider adListViewModelDelegateProvider;

  private TutorialViewModel_Factory(Provider getPostsUseCaseProvider,
      Provider adListViewModelDelegateProvider) {
    this.getPostsUseCaseProvider = getPostsUseCaseProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
  }

  @Override
  public TutorialViewModel get() {
    // Both values come from raw providers and are cast, so a provider of the wrong type throws
    // ClassCastException here rather than during create.
    return newInstance((GetPostsUseCase) getPostsUseCaseProvider.get(),
        (PostAdListViewModelDelegate) adListViewModelDelegateProvider.get());
  }

  public static TutorialViewModel_Factory create(
      Provider getPostsUseCaseProvider,
      Provider adListViewModelDelegateProvider) {
    return new TutorialViewModel_Factory(getPostsUseCaseProvider, adListViewModelDelegateProvider);
  }

  /**
   * Static and provider-free, so code holding both dependencies can build the view model without
   * going through get.
   */
  public static TutorialViewModel newInstance(GetPostsUseCase getPostsUseCase,
      PostAdListViewModelDelegate adListViewModelDelegate) {
    return new TutorialViewModel(getPostsUseCase, adListViewModelDelegate);
  }
}
