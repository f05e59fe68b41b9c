package galnenor.design.ui.screens.sticker.online;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.ads.AdProvider;
import galnenor.base.ui.container.PromotedProductsUIContainer;

/**
 * Sets two members on OnlineStickerFragment: the AdProvider and the promoted-products container
 * provider.
 */
public final class OnlineStickerFragment_MembersInjector implements v71 {
    private final an1 adProvidersProvider;
    private final an1 promotedProductsUIContainerProvider;

    private OnlineStickerFragment_MembersInjector(an1 adProvidersProvider, an1 promotedProductsUIContainerProvider) {
        this.adProvidersProvider = adProvidersProvider;
        this.promotedProductsUIContainerProvider = promotedProductsUIContainerProvider;
    }

    public static v71 create(an1 adProvidersProvider, an1 promotedProductsUIContainerProvider) {
        return new OnlineStickerFragment_MembersInjector(adProvidersProvider, promotedProductsUIContainerProvider);
    }

    /**
     * Each value comes from its own provider at injection time. A provider yielding the wrong type
     * fails at the matching cast.
     */
    public void injectMembers(OnlineStickerFragment onlineStickerFragment) {
        OnlineStickerFragment_MembersInjector.injectAdProviders(onlineStickerFragment, (AdProvider) this.adProvidersProvider.get());
        OnlineStickerFragment_MembersInjector.injectPromotedProductsUIContainerProvider(onlineStickerFragment, (PromotedProductsUIContainer.UIContainerProvider) this.promotedProductsUIContainerProvider.get());
    }

    public static void injectAdProviders(OnlineStickerFragment onlineStickerFragment, AdProvider adProvider) {
        onlineStickerFragment.adProviders = adProvider;
    }

    public static void injectPromotedProductsUIContainerProvider(OnlineStickerFragment onlineStickerFragment, PromotedProductsUIContainer.UIContainerProvider uIContainerProvider) {
        onlineStickerFragment.promotedProductsUIContainerProvider = uIContainerProvider;
    }

    /**
     * Untyped overload. Passing anything but an OnlineStickerFragment throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((OnlineStickerFragment) obj);
    }
}
