/*
 * Builds PromotedProductsUIContainer objects from caller-supplied arguments plus injected ones.
 * get takes the binding supplier, the component entry point and the products type, adds an
 * AnalyticsService from its provider for the constructor, and then sets the view model factory
 * field through the members injector.
 */
package galnenor.base.ui.container;

import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

import galnenor.analytics.services.AnalyticsService;
import galnenor.base.databinding.ItemPromotedProductsBinding;
import galnenor.base.ui.viewmodel.PromotedVitrineProductsViewModel;
import galnenor.domain.model.PromotedVitrineProductsType;

public final class PromotedProductsUIContainer_Factory {
  private final Provider analyticsServicesProvider;

  private final Provider viewModelFactoryProvider;

  private PromotedProductsUIContainer_Factory(Provider analyticsServicesProvider,
      Provider viewModelFactoryProvider) {
    this.analyticsServicesProvider = analyticsServicesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public PromotedProductsUIContainer get(Function0<ItemPromotedProductsBinding> binding,
      ComponentEntryPoint componentEntryPoint, PromotedVitrineProductsType productsType) {
    PromotedProductsUIContainer instance = newInstance(binding, componentEntryPoint, productsType,
        (AnalyticsService) analyticsServicesProvider.get());
    // Field injection can only follow construction, so viewModelFactory is not yet set while the
    // constructor runs.
    PromotedProductsUIContainer_MembersInjector.injectViewModelFactory(instance,
        (PromotedVitrineProductsViewModel.AssistedFactory) viewModelFactoryProvider.get());
    return instance;
  }

  public static PromotedProductsUIContainer_Factory create(Provider analyticsServicesProvider,
      Provider viewModelFactoryProvider) {
    return new PromotedProductsUIContainer_Factory(analyticsServicesProvider, viewModelFactoryProvider);
  }

  public static PromotedProductsUIContainer newInstance(
      Function0<ItemPromotedProductsBinding> binding, ComponentEntryPoint componentEntryPoint,
      PromotedVitrineProductsType productsType, AnalyticsService analyticsServices) {
    // newInstance does not set viewModelFactory, so a caller that uses it directly must inject
    // that field itself.
    return new PromotedProductsUIContainer(binding, componentEntryPoint, productsType, analyticsServices);
  }
}
