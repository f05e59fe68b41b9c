/*
 * Adapts PromotedProductsUIContainer_Factory to the
 * PromotedProductsUIContainer.UIContainerProvider interface, so code holding the interface builds
 * containers by passing only the binding supplier, the entry point and the products type. The
 * static helpers wrap an adapter in an InstanceFactory, whose get returns that same adapter every
 * time.
 */
package galnenor.base.ui.container;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import galnenor.base.databinding.ItemPromotedProductsBinding;
import galnenor.domain.model.PromotedVitrineProductsType;

public final class PromotedProductsUIContainer_UIContainerProvider_Impl implements PromotedProductsUIContainer.UIContainerProvider {
  private final PromotedProductsUIContainer_Factory delegateFactory;

  public PromotedProductsUIContainer_UIContainerProvider_Impl(
      PromotedProductsUIContainer_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PromotedProductsUIContainer create(
      Function0<ItemPromotedProductsBinding> binding, ComponentEntryPoint componentEntryPoint,
      PromotedVitrineProductsType productsType) {
    // Delegates the three arguments unchanged, and the delegate factory adds the injected
    // analytics service and view model factory.
    return delegateFactory.get(binding, componentEntryPoint, productsType);
  }

  /**
   * This and createFactoryProvider both wrap a new adapter in InstanceFactory, and they differ
   * only in
   * declared return type.
   */
  public static Provider create(PromotedProductsUIContainer_Factory delegateFactory) {
    // Each call builds a new adapter, so two calls give two distinct providers that share the same
    // delegate factory.
    return InstanceFactory.create(new PromotedProductsUIContainer_UIContainerProvider_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(PromotedProductsUIContainer_Factory delegateFactory) {
    return InstanceFactory.create(new PromotedProductsUIContainer_UIContainerProvider_Impl(delegateFactory));
  }
}
