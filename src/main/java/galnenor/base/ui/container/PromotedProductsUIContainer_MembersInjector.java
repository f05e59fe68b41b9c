package galnenor.base.ui.container;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.viewmodel.PromotedVitrineProductsViewModel;

/**
 * Sets only the viewModelFactory field, and the factory calls the static setter directly instead
 * of using an instance.
 */
public final class PromotedProductsUIContainer_MembersInjector implements v71 {
  private final an1 viewModelFactoryProvider;

  private PromotedProductsUIContainer_MembersInjector(an1 viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static v71 create(an1 viewModelFactoryProvider) {
    return new PromotedProductsUIContainer_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Queries the provider once per call, so injecting again replaces the factory set earlier.
   */
  public void injectMembers(PromotedProductsUIContainer instance) {
    injectViewModelFactory(instance,
        (PromotedVitrineProductsViewModel.AssistedFactory) viewModelFactoryProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((PromotedProductsUIContainer) instance);
  }

  public static void injectViewModelFactory(PromotedProductsUIContainer instance,
      PromotedVitrineProductsViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
