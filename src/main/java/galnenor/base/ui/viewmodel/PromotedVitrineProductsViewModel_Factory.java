/*
 * Builds PromotedVitrineProductsViewModel objects from two injected use cases, one that gets
 * promoted vitrine products and one for dismissal, plus a products type given at call time. get
 * pulls both use cases from their providers and passes them, with the type, to newInstance.
 */
package galnenor.base.ui.viewmodel;

import dagger.internal.Provider;

import galnenor.domain.model.PromotedVitrineProductsType;
import galnenor.domain.usecase.GetPromotedVitrineProductsUseCase;
import galnenor.domain.usecase.PromotedVitrineDismissedUseCase;

public final class PromotedVitrineProductsViewModel_Factory {
  private final Provider getPromotedVitrineProductsUseCaseProvider;

  private final Provider promotedVitrineDismissedUseCaseProvider;

  private PromotedVitrineProductsViewModel_Factory(
      Provider getPromotedVitrineProductsUseCaseProvider,
      Provider promotedVitrineDismissedUseCaseProvider) {
    this.getPromotedVitrineProductsUseCaseProvider = getPromotedVitrineProductsUseCaseProvider;
    this.promotedVitrineDismissedUseCaseProvider = promotedVitrineDismissedUseCaseProvider;
  }

  public PromotedVitrineProductsViewModel get(PromotedVitrineProductsType productsType) {
    // The products type passes through unchecked, so a null type reaches the constructor as is,
    // and both providers are asked on every call.
    return newInstance((GetPromotedVitrineProductsUseCase) getPromotedVitrineProductsUseCaseProvider.get(), (PromotedVitrineDismissedUseCase) promotedVitrineDismissedUseCaseProvider.get(), productsType);
  }

  public static PromotedVitrineProductsViewModel_Factory create(
      Provider getPromotedVitrineProductsUseCaseProvider,
      Provider promotedVitrineDismissedUseCaseProvider) {
    return new PromotedVitrineProductsViewModel_Factory(getPromotedVitrineProductsUseCaseProvider, promotedVitrineDismissedUseCaseProvider);
  }

  /**
   * The two use cases come first and the caller's products type last, matching the constructor's
   * parameter order.
   */
  public static PromotedVitrineProductsViewModel newInstance(
      GetPromotedVitrineProductsUseCase getPromotedVitrineProductsUseCase,
      PromotedVitrineDismissedUseCase promotedVitrineDismissedUseCase,
      PromotedVitrineProductsType productsType) {
    return new PromotedVitrineProductsViewModel(getPromotedVitrineProductsUseCase, promotedVitrineDismissedUseCase, productsType);
  }
}
