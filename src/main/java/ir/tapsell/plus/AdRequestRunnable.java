/*
 * Records that an ad for a zone is ready and then notifies listeners, with mode choosing how much
 * bookkeeping follows. Both branches put the callback into the ad network's readyAds map under the
 * zone id. Mode 0 then marks the zone IS_READY in WaterfallManager, flags the matching waterfall
 * tracker as filled with a timestamp, sends the request report, posts an AdRequestRunnable3 and
 * removes the zone's waterfall. Any other mode only posts an AdRequestEvent built from the request
 * parameters and the network zone id.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class AdRequestRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 for the full waterfall bookkeeping, any other value for the
     * event-only path.
     */
    public final int mode;
    public final io.sentry.n context;
    public final String zoneId;
    public final GeneralAdRequestParams params;
    public final ActivityHolder callback;

    public AdRequestRunnable(io.sentry.n context, String zoneId, GeneralAdRequestParams params,
                             ActivityHolder callback, int mode) {
        this.mode = mode;
        this.context = context;
        this.zoneId = zoneId;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ActivityHolder callback = this.callback;
        GeneralAdRequestParams params = this.params;
        String zoneId = this.zoneId;
        io.sentry.n context = this.context;

        switch (mode) {
            case 0:
                // Precondition: context.d must hold an AdNetworkBase2 and the params' network
                // callback a RequestCallback, or the casts throw ClassCastException.
                AdNetworkBase2 adNetwork = (AdNetworkBase2) context.d;
                String adNetworkZoneId = params.getAdNetworkZoneId();
                AdErrorHandler callback2 = params.getAdNetworksCallback();
                // The callback is stored before the RequestCallback cast, so the ready ad stays
                // registered even if that cast then fails.
                adNetwork.readyAds.put(zoneId, callback);
                RequestCallback requestCallback = (RequestCallback) callback2;
                AdRequestParameters parameters = requestCallback.adRequestParameters;
                WaterfallManager mWaterfallManager = requestCallback.waterfallManager;
                WaterfallManager.setRequestState(zoneId, RequestStateEnum.IS_READY);
                WaterfallManager instance = WaterfallManager.getInstance();
                // Tracker updates happen only while the singleton still holds a waterfall for this
                // zone; without one, only the report, the posted task and the removal follow.
                if (instance.zoneWaterfalls.containsKey(zoneId)) {
                    ZoneTrackerHelper showTracker = WaterfallManager.getShowTrackers();
                    ZoneModel2 waterfallTracker = instance.getWaterfallTracker(zoneId);
                    if (waterfallTracker != null) {
                        // getClass on the helper throws NullPointerException if getShowTrackers
                        // returned null, in both the found and not-found cases.
                        showTracker.getClass();
                        // A null match for this network zone id leaves the fill flag and timestamp
                        // unset.
                        ZoneModelTracker tracker = ZoneTrackerHelper.findTracker(waterfallTracker, adNetworkZoneId);
                        if (tracker != null) {
                            tracker.setHasFilled(true);
                            tracker.setFillTimestamp(System.currentTimeMillis());
                        }
                    } else {
                        showTracker.getClass();
                    }
                }
                WaterfallManager.sendRequestReport(zoneId);
                Logger.post(new AdRequestRunnable3(mWaterfallManager, parameters));
                // The removal is keyed by the request parameters' zone id rather than the zoneId
                // field, and it runs only after the report is sent and the follow-up is posted.
                mWaterfallManager.zoneWaterfalls.remove(parameters.getZoneId());
                return;
            default:
                AdNetworkBase2 adNetwork2 = (AdNetworkBase2) context.d;
                String adNetworkZoneId2 = params.getAdNetworkZoneId();
                AdErrorHandler callback3 = params.getAdNetworksCallback();
                adNetwork2.readyAds.put(zoneId, callback);
                AdRequestParameters parameters2 = ((RequestCallback) callback3).adRequestParameters;
                Logger.post(new AdRequestEvent(parameters2, adNetworkZoneId2, 1));
                return;
        }
    }
}
