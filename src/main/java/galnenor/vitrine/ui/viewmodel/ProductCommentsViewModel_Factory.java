/*
 * Builds ProductCommentsViewModel objects from four stored providers: connection, product
 * comments, comment-like changes and rate changes. The private constructor means create() is the
 * only way to get a factory. Each get() call reads every provider once, casts the results and
 * passes them to newInstance, which calls the view model constructor. newInstance also serves
 * callers that already hold the four use cases.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.vitrine.domain.usecase.GetCommentLikeChangeUseCase;
import galnenor.vitrine.domain.usecase.GetProductCommentsUseCase;
import galnenor.vitrine.domain.usecase.GetProductRateChangedUseCase;

public final class ProductCommentsViewModel_Factory implements Factory {
  private final Provider getInternetConnectionUseCaseProvider;

  private final Provider getProductCommentsUseCaseProvider;

  private final Provider getCommentLikeChangeUseCaseProvider;

  /**
   * Despite its name, this provider must supply a GetProductRateChangedUseCase. get() casts its
   * output to that type, so a different object makes get() throw ClassCastException.
   */
  private final Provider getCommentChangedUseCaseProvider;

  private ProductCommentsViewModel_Factory(
      Provider getInternetConnectionUseCaseProvider,
      Provider getProductCommentsUseCaseProvider,
      Provider getCommentLikeChangeUseCaseProvider,
      Provider getCommentChangedUseCaseProvider) {
    this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
    this.getProductCommentsUseCaseProvider = getProductCommentsUseCaseProvider;
    this.getCommentLikeChangeUseCaseProvider = getCommentLikeChangeUseCaseProvider;
    this.getCommentChangedUseCaseProvider = getCommentChangedUseCaseProvider;
  }

  @Override
  public ProductCommentsViewModel get() {
    // Providers are read in constructor order, connection first. If an earlier provider throws,
    // the later providers are never called and no view model is returned.
    return newInstance((GetInternetConnectionUseCase) getInternetConnectionUseCaseProvider.get(), (GetProductCommentsUseCase) getProductCommentsUseCaseProvider.get(), (GetCommentLikeChangeUseCase) getCommentLikeChangeUseCaseProvider.get(), (GetProductRateChangedUseCase) getCommentChangedUseCaseProvider.get());
  }

  public static ProductCommentsViewModel_Factory create(
      Provider getInternetConnectionUseCaseProvider,
      Provider getProductCommentsUseCaseProvider,
      Provider getCommentLikeChangeUseCaseProvider,
      Provider getCommentChangedUseCaseProvider) {
    return new ProductCommentsViewModel_Factory(getInternetConnectionUseCaseProvider, getProductCommentsUseCaseProvider, getCommentLikeChangeUseCaseProvider, getCommentChangedUseCaseProvider);
  }

  public static ProductCommentsViewModel newInstance(
      GetInternetConnectionUseCase getInternetConnectionUseCase,
      GetProductCommentsUseCase getProductCommentsUseCase,
      GetCommentLikeChangeUseCase getCommentLikeChangeUseCase,
      GetProductRateChangedUseCase getCommentChangedUseCase) {
    return new ProductCommentsViewModel(getInternetConnectionUseCase, getProductCommentsUseCase, getCommentLikeChangeUseCase, getCommentChangedUseCase);
  }
}
