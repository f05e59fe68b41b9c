/*
 * Copies an ad provider and a promoted-products container provider into an online gallery
 * fragment, pulling both from sources stored at creation. The untyped entry point casts and
 * forwards to the typed one, which calls the two static setters in a fixed order.
 */
package galnenor.design.ui.screens.background.onlinegallery.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;
import galnenor.base.ui.container.PromotedProductsUIContainer;

/**
 * Fills a fragment's ad and promoted-products fields from two Provider sources. Each source is
 * asked
 * for a fresh value on every injection.
 */
public final class OnlineGalleryFragment_MembersInjector implements MembersInjector {
  private final Provider adProvidersProvider;

  private final Provider promotedProductsUIContainerProvider;

  private OnlineGalleryFragment_MembersInjector(Provider adProvidersProvider,
      Provider promotedProductsUIContainerProvider) {
    this.adProvidersProvider = adProvidersProvider;
    this.promotedProductsUIContainerProvider = promotedProductsUIContainerProvider;
  }

  public static MembersInjector create(Provider adProvidersProvider,
      Provider promotedProductsUIContainerProvider) {
    return new OnlineGalleryFragment_MembersInjector(adProvidersProvider, promotedProductsUIContainerProvider);
  }

  /**
   * Writes straight to the fragment field, so that field must stay visible to this package; the
   * static setters also let a caller inject a value it already holds.
   */
  public static void injectAdProviders(OnlineGalleryFragment instance,
      AdProvider adProviders) {
    instance.adProviders = adProviders;
  }

  public static void injectPromotedProductsUIContainerProvider(OnlineGalleryFragment instance,
      PromotedProductsUIContainer.UIContainerProvider promotedProductsUIContainerProvider) {
    instance.promotedProductsUIContainerProvider = promotedProductsUIContainerProvider;
  }

  public void injectMembers(OnlineGalleryFragment instance) {
    // The casts assume each source yields the named type; a source built for another type fails
    // here with ClassCastException.
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
    injectPromotedProductsUIContainerProvider(instance, (PromotedProductsUIContainer.UIContainerProvider) promotedProductsUIContainerProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((OnlineGalleryFragment) instance);
  }
}
