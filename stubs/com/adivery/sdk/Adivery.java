// Stand-in for the Adivery SDK: com.adivery.sdk.Adivery. No ad is ever loaded: requests answer through the listeners'
// failure callbacks, as the SDK does with no network.
package com.adivery.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Adivery {
    static final String NO_NETWORK = "No network connection";
    private static final List<AdiveryListener> globalListeners = new ArrayList<>();
    private static final Map<String, AdiveryListener> placementListeners = new HashMap<>();

    private Adivery() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void configure(Application application, String appId) {
    }

    public static void addGlobalListener(AdiveryListener listener) {
        globalListeners.add(listener);
    }

    public static void removeGlobalListener(AdiveryListener listener) {
        globalListeners.remove(listener);
    }

    public static void removePlacementListener(String placementId) {
        placementListeners.remove(placementId);
    }

    public static void prepareRewardedAd(Context context, final String placementId) {
        post(() -> {
            for (AdiveryListener listener : new ArrayList<>(globalListeners)) {
                listener.onError(placementId, NO_NETWORK);
            }
        });
    }

    public static boolean isLoaded(String placementId) {
        return false;
    }

    public static void showAd(String placementId) {
    }

    public static void requestNativeAd(Activity activity, String placementId, final AdiveryNativeCallback callback) {
        post(() -> callback.onAdLoadFailed(NO_NETWORK));
    }
}
