/*
 * Implements PromotedVitrineProductsViewModel.AssistedFactory by passing the caller's products
 * type to PromotedVitrineProductsViewModel_Factory, which supplies the two injected use cases. The
 * static helpers wrap a new adapter in an InstanceFactory, whose get hands back that one adapter.
 */
package galnenor.base.ui.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import galnenor.domain.model.PromotedVitrineProductsType;

public final class PromotedVitrineProductsViewModel_AssistedFactory_Impl implements PromotedVitrineProductsViewModel.AssistedFactory {
  private final PromotedVitrineProductsViewModel_Factory delegateFactory;

  public PromotedVitrineProductsViewModel_AssistedFactory_Impl(
      PromotedVitrineProductsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PromotedVitrineProductsViewModel create(PromotedVitrineProductsType productsType) {
    // Each call builds a new view model, so two calls with the same products type still give
    // distinct instances.
    return delegateFactory.get(productsType);
  }

  public static Provider create(PromotedVitrineProductsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PromotedVitrineProductsViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(PromotedVitrineProductsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PromotedVitrineProductsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
