package galnenor.base.ui.viewmodel;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

import galnenor.domain.model.PromotedVitrineProductsType;

/**
 * Lets callers choose the products type for each view model, while the two use cases come from
 * providers.
 */
public final class PromotedVitrineProductsViewModel_AssistedFactory_Impl implements PromotedVitrineProductsViewModel.AssistedFactory {
  private final PromotedVitrineProductsViewModel_Factory delegateFactory;

  public PromotedVitrineProductsViewModel_AssistedFactory_Impl(
      PromotedVitrineProductsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PromotedVitrineProductsViewModel create(PromotedVitrineProductsType productsType) {
    return delegateFactory.get(productsType);
  }

  /**
   * Wraps the adapter the same way as createFactoryProvider, and only the declared return type
   * differs.
   */
  public static zm1 create(PromotedVitrineProductsViewModel_Factory delegateFactory) {
    return new mv0(new PromotedVitrineProductsViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static an1 createFactoryProvider(PromotedVitrineProductsViewModel_Factory delegateFactory) {
    return new mv0(new PromotedVitrineProductsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
