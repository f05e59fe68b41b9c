/*
 * Forwards one callback argument, together with the DesignAdContainer captured at construction, to
 * a container helper picked by caseIndex, and returns that helper's result unchanged.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.containers.screens.DesignAdContainer;
import galnenor.design.ui.containers.screens.DesignAdContainer$adIsShowing$1;
import galnenor.domain.model.AdProviderService;
import galnenor.domain.model.GalnenorAdId;

/**
 * caseIndex 0 takes an AdProviderService, 2 a GalnenorAdId, and 1 or any value above 2 a View.
 * The argument must match the case or the cast throws.
 */
public final class DesignAdContainerCallback implements Function1 {

    public final int caseIndex;
    /**
     * The container that every branch passes as the first argument; fixed at construction.
     */
    public final DesignAdContainer container;

    public DesignAdContainerCallback(DesignAdContainer adContainer, int caseIndex) {
        this.caseIndex = caseIndex;
        this.container = adContainer;
    }

    @Override
    public Object invoke(Object p1) {
        switch (caseIndex) {
            case 0:
                return DesignAdContainer.f(container, (AdProviderService) p1);
            case 1:
                return DesignAdContainer.b(container, (View) p1);
            case 2:
                return DesignAdContainer.a(container, (GalnenorAdId) p1);
            default:
                // Case 1 and this default both take a View but go to different helpers, so
                // choosing 1 rather than 3 changes the behavior even with the same argument.
                return DesignAdContainer$adIsShowing$1.a(container, (View) p1);
        }
    }
}
