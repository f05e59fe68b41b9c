/*
 * Runs one of two ad-request steps, chosen by the variant field. Variant 0 validates the request
 * and debounces it per zone through the shared SdkInitializer.settings Debouncer. Variant 1 is the
 * delayed step: it reads the request state that the WaterfallManager singleton holds for the zone
 * and then starts a waterfall, posts an AdRequestRunnable3, or only logs. Variant 0 builds a
 * variant 1 instance and schedules it inside a DeferredTaskRunnable, so the two constructors are
 * successive stages of one pipeline. Errors and results leave through Logger.post.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.os.Handler;

import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;

import java.util.HashMap;

public final class AdRequestRunnable2 implements Runnable {

    /**
     * Picks the branch in run: 0 is the validate-and-schedule step, and any other value (1 from
     * the Activity-first constructor) is the waterfall step.
     */
    public final int variant;
    public final Activity activity;
    public final AdRequestParameters parameters;

    /**
     * Only the argument order tells the constructors apart: Activity first builds variant 1,
     * parameters first builds variant 0.
     */
    public AdRequestRunnable2(Activity activity, AdRequestParameters adRequestParameters) {
        this.variant = 1;
        this.activity = activity;
        this.parameters = adRequestParameters;
    }

    public AdRequestRunnable2(AdRequestParameters adRequestParameters, Activity activity) {
        this.variant = 0;
        this.parameters = adRequestParameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Runnable runnable;
        Runnable runnable2;
        int i = this.variant;
        AdRequestParameters adRequestParameters = this.parameters;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                // Before SDK initialization the parameters are not checked at all; an
                // AdRequestRunnable3 with code 0 is posted instead.
                if (SdkInitializer.initialized) {
                    ParameterResult title = adRequestParameters.checkRequestParameter();
                    if (!title.hasError()) {
                        // The Debouncer is created on first use and then shared through the static
                        // field by every later request.
                        if (SdkInitializer.settings == null) {
                            SdkInitializer.settings = new Debouncer();
                        }
                        Debouncer debouncer = SdkInitializer.settings;
                        String zoneId = adRequestParameters.getZoneId();
                        AdRequestRunnable2 adRequestRunnable2 = new AdRequestRunnable2(activity, adRequestParameters);
                        Handler handler = (Handler) debouncer.target;
                        HashMap hashMap = (HashMap) debouncer.state;
                        // A pending request for the same zone is cancelled before scheduling the new one
                        if (hashMap.containsKey(zoneId)) {
                            handler.removeCallbacks((Runnable) hashMap.get(zoneId));
                            Logger.post(new AdRequestRunnable3(adRequestParameters, 1));
                        }
                        // The map entry keyed by zoneId is what a later request for the same zone
                        // finds and cancels. Example: two requests for zone A within
                        // debouncer.interval leave only the second one scheduled.
                        DeferredTaskRunnable deferredTaskRunnable = new DeferredTaskRunnable(debouncer, 27, adRequestRunnable2, zoneId);
                        hashMap.put(zoneId, deferredTaskRunnable);
                        handler.postDelayed(deferredTaskRunnable, debouncer.interval);
                        return;
                    }
                    // A validation error goes out with its ParameterResult in a CallbackRunnable,
                    // and nothing is scheduled.
                    runnable = new CallbackRunnable(14, adRequestParameters, title);
                } else {
                    runnable = new AdRequestRunnable3(adRequestParameters, 0);
                }
                Logger.post(runnable);
                return;
            default:
                // This fresh instance runs the waterfall or is handed to the callback, while the
                // state is read from the getInstance() singleton.
                WaterfallManager waterfallManager = new WaterfallManager(1);
                Logger.log(3, Logger.tag("WaterfallManager"), "request() Called." , null);
                WaterfallManager waterfallManager2 = WaterfallManager.getInstance();
                String zoneLocalId = adRequestParameters.getZoneLocalId();
                // A zone with no waterfall entry or no tracker stays UNKNOWN and so falls into the
                // branch that starts a new waterfall.
                RequestStateEnum requestStateEnum = RequestStateEnum.UNKNOWN;
                if (waterfallManager2.zoneWaterfalls.containsKey(zoneLocalId)) {
                    ZoneTrackerHelper requestTrackers = WaterfallManager.getRequestTrackers();
                    ZoneModel2 waterfallTracker = waterfallManager2.getWaterfallTracker(zoneLocalId);
                    requestTrackers.getClass();
                    if (waterfallTracker != null) {
                        requestStateEnum = waterfallTracker.requestState;
                    }
                }
                // IN_REQUEST only logs, so a request already in flight is not started twice.
                // IS_READY and DELIVERED post a result without requesting again.
                switch (requestStateEnum) {
                    case UNKNOWN:
                    case SEND_REQUEST:
                    case FINISHED:
                        waterfallManager.runWaterfall2(activity, adRequestParameters);
                        return;
                    case IS_READY:
                    case DELIVERED:
                        runnable2 = new AdRequestRunnable3(waterfallManager, adRequestParameters);
                        Logger.post(runnable2);
                        return;
                    case IN_REQUEST:
                        Logger.log(5, Logger.tag("WaterfallManager"), "Previous Request is Still Trying ...", null);
                        return;
                    default:
                        return;
                }
        }
    }
}
