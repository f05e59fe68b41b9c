/*
 * Delivers one outcome of an ad request to that request's callback when run. Kinds 0 and 1 report
 * a fixed error message and leave the request state alone. Any other kind marks the zone's request
 * DELIVERED and answers with a new ad model built from the zone's local id and zone id.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.request.AdRequestParameters;

public final class AdRequestRunnable3 implements Runnable {
    public final int kind;
    public final AdRequestParameters parameters;

    /**
     * Fixes kind at 2, so run always takes the delivery branch for objects built here.
     */
    public AdRequestRunnable3(WaterfallManager waterfallManager, AdRequestParameters adRequestParameters) {
        this.kind = 2;
        this.parameters = adRequestParameters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.parameters.getAdRequestCallback().error("Tapsell Plus is not Initialized!");
                return;
            case 1:
                this.parameters.getAdRequestCallback().error("Debouncer has failed to request ad. Try again later");
                return;
            default:
                // The state is updated before response is called, so the change is already made by
                // the time the callback's code runs.
                WaterfallManager.setRequestState(this.parameters.getZoneLocalId(), RequestStateEnum.DELIVERED);
                this.parameters.getAdRequestCallback().response(new TapsellPlusAdModel(this.parameters.getZoneLocalId(), this.parameters.getZoneId()));
                return;
        }
    }

    public AdRequestRunnable3(AdRequestParameters adRequestParameters, int kind) {
        this.kind = kind;
        this.parameters = adRequestParameters;
    }
}
