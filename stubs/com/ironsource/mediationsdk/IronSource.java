// Stand-in for the IronSource SDK (not served): com.ironsource.mediationsdk.IronSource. A load
// fails as with no network.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class IronSource {
    private static InterstitialListener interstitialListener;

    private IronSource() {
    }

    public interface InitializationListener {
        void onInitializationComplete();
    }

    public interface InterstitialListener {
        void onInterstitialAdLoadFailed(String message);
    }

    public interface LogListener {
        void onLog(String tag, String message, int logLevel);
    }

    public static void init(Context context, String appKey) {
    }

    public static void init(Context context, String appKey, InitializationListener listener) {
    }

    public static void setLogListener(LogListener listener) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    public static void showRewardedVideo() {
    }

    public static void loadInterstitial() {
        final InterstitialListener l = interstitialListener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onInterstitialAdLoadFailed("No network connection"));
        }
    }
}
