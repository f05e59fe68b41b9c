/*
 * Sets the viewModelFactory field on a PromotedProductsUIContainer that is already built, taking a
 * PromotedVitrineProductsViewModel.AssistedFactory from its single provider.
 * PromotedProductsUIContainer_Factory also calls the static injectViewModelFactory right after
 * construction.
 */
package galnenor.base.ui.container;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.viewmodel.PromotedVitrineProductsViewModel;

public final class PromotedProductsUIContainer_MembersInjector implements MembersInjector {
  private final Provider viewModelFactoryProvider;

  private PromotedProductsUIContainer_MembersInjector(Provider viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector create(Provider viewModelFactoryProvider) {
    return new PromotedProductsUIContainer_MembersInjector(viewModelFactoryProvider);
  }

  public void injectMembers(PromotedProductsUIContainer instance) {
    injectViewModelFactory(instance,
        (PromotedVitrineProductsViewModel.AssistedFactory) viewModelFactoryProvider.get());
  }

  /**
   * An argument that is not a PromotedProductsUIContainer throws ClassCastException at this cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((PromotedProductsUIContainer) instance);
  }

  public static void injectViewModelFactory(PromotedProductsUIContainer instance,
      PromotedVitrineProductsViewModel.AssistedFactory viewModelFactory) {
    // This is a direct field assignment, so viewModelFactory must stay non-private and reachable
    // from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
