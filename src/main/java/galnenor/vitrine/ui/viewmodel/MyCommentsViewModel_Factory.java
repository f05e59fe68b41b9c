/*
 * Builds MyCommentsViewModel objects for Dagger from four stored providers. The private
 * constructor means create() is the only way to get a factory. Each get() call pulls one object
 * from every provider, casts each to its use-case type and passes all four to newInstance, which
 * calls the view model constructor. newInstance can also be called directly with ready-made use
 * cases, skipping the providers.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.vitrine.domain.usecase.GetCommentLikeChangeUseCase;
import galnenor.vitrine.domain.usecase.GetMyCommentsUseCase;
import galnenor.vitrine.domain.usecase.GetProductRateChangedUseCase;

public final class MyCommentsViewModel_Factory implements Factory {
  private final Provider getInternetConnectionUseCaseProvider;

  private final Provider getMyCommentsUseCaseProvider;

  private final Provider getCommentLikeChangeUseCaseProvider;

  /**
   * Despite its name, this provider must yield a GetProductRateChangedUseCase. get() casts its
   * result to that type, so any other object makes get() throw ClassCastException.
   */
  private final Provider getCommentChangedUseCaseProvider;

  private MyCommentsViewModel_Factory(
      Provider getInternetConnectionUseCaseProvider,
      Provider getMyCommentsUseCaseProvider,
      Provider getCommentLikeChangeUseCaseProvider,
      Provider getCommentChangedUseCaseProvider) {
    this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
    this.getMyCommentsUseCaseProvider = getMyCommentsUseCaseProvider;
    this.getCommentLikeChangeUseCaseProvider = getCommentLikeChangeUseCaseProvider;
    this.getCommentChangedUseCaseProvider = getCommentChangedUseCaseProvider;
  }

  @Override
  public MyCommentsViewModel get() {
    // Providers are queried left to right in constructor order. If one throws, no view model is
    // built and the providers after it are never asked.
    return newInstance((GetInternetConnectionUseCase) getInternetConnectionUseCaseProvider.get(), (GetMyCommentsUseCase) getMyCommentsUseCaseProvider.get(), (GetCommentLikeChangeUseCase) getCommentLikeChangeUseCaseProvider.get(), (GetProductRateChangedUseCase) getCommentChangedUseCaseProvider.get());
  }

  public static MyCommentsViewModel_Factory create(
      Provider getInternetConnectionUseCaseProvider,
      Provider getMyCommentsUseCaseProvider,
      Provider getCommentLikeChangeUseCaseProvider,
      Provider getCommentChangedUseCaseProvider) {
    return new MyCommentsViewModel_Factory(getInternetConnectionUseCaseProvider, getMyCommentsUseCaseProvider, getCommentLikeChangeUseCaseProvider, getCommentChangedUseCaseProvider);
  }

  public static MyCommentsViewModel newInstance(
      GetInternetConnectionUseCase getInternetConnectionUseCase,
      GetMyCommentsUseCase getMyCommentsUseCase,
      GetCommentLikeChangeUseCase getCommentLikeChangeUseCase,
      GetProductRateChangedUseCase getCommentChangedUseCase) {
    return new MyCommentsViewModel(getInternetConnectionUseCase, getMyCommentsUseCase, getCommentLikeChangeUseCase, getCommentChangedUseCase);
  }
}
