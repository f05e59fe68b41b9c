package galnenor.vitrine.ui.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.vitrine.domain.usecase.GetCommentLikeChangeUseCase;
import galnenor.vitrine.domain.usecase.GetProductCommentsUseCase;
import galnenor.vitrine.domain.usecase.GetProductRateChangedUseCase;

/**
 * Builds a new ProductCommentsViewModel on every get() and keeps no instance itself, so sharing of
 * use cases depends on the four providers.
 */
public final class ProductCommentsViewModel_Factory implements an1 {
  private final an1 getInternetConnectionUseCaseProvider;

  private final an1 getProductCommentsUseCaseProvider;

  private final an1 getCommentLikeChangeUseCaseProvider;

  private final an1 getCommentChangedUseCaseProvider;

  private ProductCommentsViewModel_Factory(
      an1 getInternetConnectionUseCaseProvider,
      an1 getProductCommentsUseCaseProvider,
      an1 getCommentLikeChangeUseCaseProvider,
      an1 getCommentChangedUseCaseProvider) {
    this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
    this.getProductCommentsUseCaseProvider = getProductCommentsUseCaseProvider;
    this.getCommentLikeChangeUseCaseProvider = getCommentLikeChangeUseCaseProvider;
    this.getCommentChangedUseCaseProvider = getCommentChangedUseCaseProvider;
  }

  @Override
  public ProductCommentsViewModel get() {
    // Providers are read in constructor-parameter order, and each cast throws ClassCastException
    // on a mismatched type. The provider named for comment changes must yield a
    // GetProductRateChangedUseCase.
    return newInstance((GetInternetConnectionUseCase) getInternetConnectionUseCaseProvider.get(), (GetProductCommentsUseCase) getProductCommentsUseCaseProvider.get(), (GetCommentLikeChangeUseCase) getCommentLikeChangeUseCaseProvider.get(), (GetProductRateChangedUseCase) getCommentChangedUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ProductCommentsViewModel_Factory create(
      an1 getInternetConnectionUseCaseProvider,
      an1 getProductCommentsUseCaseProvider,
      an1 getCommentLikeChangeUseCaseProvider,
      an1 getCommentChangedUseCaseProvider) {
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
