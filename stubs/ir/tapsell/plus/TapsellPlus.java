// Stand-in for the Tapsell Plus SDK (ir.tapsell.plus.TapsellPlus), 1.x and 2.x calls. No ad is
// ever loaded: every request and show answers through the caller's error callback, as the SDK
// does with no network.
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public final class TapsellPlus {
    static final String NO_NETWORK = "No network connection";

    private TapsellPlus() {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void initialize(Context context, String appKey) {
        PreferencesHelper.init(context);
    }

    public static void initialize(Context context, String appKey, final TapsellPlusInitListener listener) {
        PreferencesHelper.init(context);
        post(() -> listener.onInitializeFailed(AdNetworks.TAPSELLPLUS,
                new AdNetworkError(NO_NETWORK, "ir.tapsell.plus.TapsellPlus")));
    }

    public static void setGDPRConsent(Context context, boolean consent) {
        SdkInstanceProvider.setConsent(consent);
    }

    /** The layout is inflated into the container only when an ad is shown, which never happens here. */
    public static AdHolder createAdHolder(Activity activity, ViewGroup container, int layoutId) {
        return new AdHolder(container, layoutId);
    }

    private static void fail(final AdRequestCallback callback) {
        post(() -> callback.error(NO_NETWORK));
    }

    private static void fail(final AdShowListener listener) {
        post(() -> listener.onError(new TapsellPlusErrorModel(NO_NETWORK)));
    }

    public static void requestNativeAd(Activity activity, String zoneId, AdRequestCallback callback) {
        fail(callback);
    }

    public static void requestRewardedVideoAd(Activity activity, String zoneId, AdRequestCallback callback) {
        fail(callback);
    }

    public static void requestInterstitialAd(Activity activity, String zoneId, AdRequestCallback callback) {
        fail(callback);
    }

    public static void showNativeAd(Activity activity, String responseId, AdHolder adHolder, AdShowListener listener) {
        fail(listener);
    }

    public static void showRewardedVideoAd(Activity activity, String responseId, AdShowListener listener) {
        fail(listener);
    }

    public static void showInterstitialAd(Activity activity, String responseId, AdShowListener listener) {
        fail(listener);
    }

    public static void destroyNativeBanner(Activity activity, String responseId) {
    }

    // 1.x calls
    public static void requestNativeBanner(Activity activity, String zoneId, AdRequestCallback callback) {
        fail(callback);
    }

    public static void requestInterstitial(Activity activity, String zoneId, AdRequestCallback callback) {
        fail(callback);
    }

    public static void requestRewardedVideo(Activity activity, String zoneId, AdRequestCallback callback) {
        fail(callback);
    }

    public static void showAd(Activity activity, AdHolder adHolder, String zoneId) {
    }

    public static void showAd(Activity activity, String zoneId, final AdShowListener listener) {
        post(() -> listener.onError(NO_NETWORK));
    }
}
