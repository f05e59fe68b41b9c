/*
 * Fills two fields of an OnlineStickerFragment for Dagger: adProviders and
 * promotedProductsUIContainerProvider. create takes the two providers in that order. injectMembers
 * fetches a value from each on every call and assigns them through the static helpers, ad provider
 * first. The helpers can also be called directly with values already at hand.
 */
package galnenor.design.ui.screens.sticker.online;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;
import galnenor.base.ui.container.PromotedProductsUIContainer;

public final class OnlineStickerFragment_MembersInjector implements MembersInjector {
    /**
     * Yields the single AdProvider object that is stored in the fragment's adProviders field.
     */
    private final Provider adProvidersProvider;
    private final Provider promotedProductsUIContainerProvider;

    private OnlineStickerFragment_MembersInjector(Provider adProvidersProvider, Provider promotedProductsUIContainerProvider) {
        this.adProvidersProvider = adProvidersProvider;
        this.promotedProductsUIContainerProvider = promotedProductsUIContainerProvider;
    }

    public static MembersInjector create(Provider adProvidersProvider, Provider promotedProductsUIContainerProvider) {
        return new OnlineStickerFragment_MembersInjector(adProvidersProvider, promotedProductsUIContainerProvider);
    }

    public void injectMembers(OnlineStickerFragment onlineStickerFragment) {
        OnlineStickerFragment_MembersInjector.injectAdProviders(onlineStickerFragment, (AdProvider) this.adProvidersProvider.get());
        // This provider must yield a PromotedProductsUIContainer.UIContainerProvider, not a
        // container, or the cast throws ClassCastException.
        OnlineStickerFragment_MembersInjector.injectPromotedProductsUIContainerProvider(onlineStickerFragment, (PromotedProductsUIContainer.UIContainerProvider) this.promotedProductsUIContainerProvider.get());
    }

    public static void injectAdProviders(OnlineStickerFragment onlineStickerFragment, AdProvider adProvider) {
        onlineStickerFragment.adProviders = adProvider;
    }

    public static void injectPromotedProductsUIContainerProvider(OnlineStickerFragment onlineStickerFragment, PromotedProductsUIContainer.UIContainerProvider uIContainerProvider) {
        onlineStickerFragment.promotedProductsUIContainerProvider = uIContainerProvider;
    }

    /**
     * Untyped MembersInjector entry point. It casts to OnlineStickerFragment, so any other object
     * throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((OnlineStickerFragment) obj);
    }
}
