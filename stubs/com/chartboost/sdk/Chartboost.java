// Stand-in for the Chartboost SDK (not served): com.chartboost.sdk.Chartboost. Caching fails as
// with no network, so nothing is ever shown.
package com.chartboost.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

public final class Chartboost {
    private static ChartboostDelegate delegate;

    private Chartboost() {
    }

    public enum CBPIDataUseConsent {
        UNKNOWN, NO_BEHAVIORAL, YES_BEHAVIORAL
    }

    public static void startWithAppId(Context context, String appId, String appSignature) {
    }

    public static void setPIDataUseConsent(Context context, CBPIDataUseConsent consent) {
    }

    public static void setShouldPrefetchVideoContent(boolean prefetch) {
    }

    public static void setAutoCacheAds(boolean autoCache) {
    }

    public static void setLoggingLevel(CBLogging.Level level) {
    }

    public static ChartboostDelegate getDelegate() {
        return delegate;
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void cacheInterstitial(final String location) {
        final ChartboostDelegate d = delegate;
        if (d != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> d.didFailToLoadInterstitial(location, CBError.CBImpressionError.INTERNET_UNAVAILABLE));
        }
    }

    public static void cacheRewardedVideo(final String location) {
        final ChartboostDelegate d = delegate;
        if (d != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> d.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.INTERNET_UNAVAILABLE));
        }
    }

    public static boolean hasInterstitial(String location) {
        return false;
    }

    public static void showInterstitial(String location) {
    }

    public static void showRewardedVideo(String location) {
    }
}
