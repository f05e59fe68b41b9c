/*
 * Adapts three AdContainerFragment handlers to one Kotlin one-argument function, so a single class
 * can serve as the callback for a provider change, a failed ad display or a successful ad request.
 * The kind given at construction picks the handler and fixes the type the argument is cast to.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function1;

import galnenor.base.ui.common.fragment.AdContainerFragment;
import galnenor.domain.model.AdProviderService;
import galnenor.domain.model.GalnenorAdId;

public final class AdContainerCallback implements Function1 {
    /**
     * 0 picks the provider handler and 1 the failure handler; any other value falls through to the
     * request-succeeded handler.
     */
    public final int kind;
    public final AdContainerFragment fragment;

    public AdContainerCallback(AdContainerFragment adContainerFragment, int kind) {
        this.kind = kind;
        this.fragment = adContainerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        AdContainerFragment adContainerFragment = this.fragment;
        switch (kind) {
            case 0:
                return AdContainerFragment.onAdProviderChanged(adContainerFragment, (AdProviderService) obj);
            case 1:
                return AdContainerFragment.onAdShowFailed(adContainerFragment, (Throwable) obj);
            default:
                return AdContainerFragment.onAdRequestSucceeded(adContainerFragment, (GalnenorAdId) obj);
        }
    }
}
