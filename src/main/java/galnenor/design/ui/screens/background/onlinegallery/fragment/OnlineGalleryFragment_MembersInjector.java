package galnenor.design.ui.screens.background.onlinegallery.fragment;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.ads.AdProvider;
import galnenor.base.ui.container.PromotedProductsUIContainer;

/**
 * Fills a fragment's ad and promoted-products fields from two an1 sources. Each source is asked
 * for a fresh value on every injection.
 */
public final class OnlineGalleryFragment_MembersInjector implements v71 {
  private final an1 adProvidersProvider;

  private final an1 promotedProductsUIContainerProvider;

  private OnlineGalleryFragment_MembersInjector(an1 adProvidersProvider,
      an1 promotedProductsUIContainerProvider) {
    this.adProvidersProvider = adProvidersProvider;
    this.promotedProductsUIContainerProvider = promotedProductsUIContainerProvider;
  }

  public static v71 create(an1 adProvidersProvider,
      an1 promotedProductsUIContainerProvider) {
    return new OnlineGalleryFragment_MembersInjector(adProvidersProvider, promotedProductsUIContainerProvider);
  }

  public static void injectAdProviders(OnlineGalleryFragment instance,
      AdProvider adProviders) {
    instance.adProviders = adProviders;
  }

  public static void injectPromotedProductsUIContainerProvider(OnlineGalleryFragment instance,
      PromotedProductsUIContainer.UIContainerProvider promotedProductsUIContainerProvider) {
    instance.promotedProductsUIContainerProvider = promotedProductsUIContainerProvider;
  }

  /**
   * The ad provider is set before promoted products. A source that returns the wrong type fails
   * here with ClassCastException.
   */
  public void injectMembers(OnlineGalleryFragment instance) {
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
    injectPromotedProductsUIContainerProvider(instance, (PromotedProductsUIContainer.UIContainerProvider) promotedProductsUIContainerProvider.get());
  }

  /**
   * Passing anything other than an OnlineGalleryFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((OnlineGalleryFragment) instance);
  }
}
