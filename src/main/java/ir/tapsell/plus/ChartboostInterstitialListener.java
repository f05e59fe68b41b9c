/*
 * Receives Chartboost interstitial callbacks, calls the base delegate, logs the event under the
 * ChartboostInterstitial tag and forwards it to the stored adapter. Caching, dismissal, load
 * failure and display map to onLoaded, onClosed, onFailed and onOpened.
 */
package ir.tapsell.plus;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

import ir.tapsell.plus.model.AdNetworkEnum;

public final class ChartboostInterstitialListener extends ChartboostDelegate {
    public final ChartboostInterstitialAdapter listener;

    public ChartboostInterstitialListener(ChartboostInterstitialAdapter chartboostInterstitialAdapter) {
        super();
        this.listener = chartboostInterstitialAdapter;
    }

    @Override
    public final void didCacheInterstitial(String cbLocation) {
        super.didCacheInterstitial(cbLocation);
        String message = Utils.concatStrings("didCacheInterstitial ", cbLocation);
        Logger.log(3, Logger.formatTag("ChartboostInterstitial"), message, null);
        ChartboostInterstitialAdapter chartboostInterstitialAdapter = this.listener;
        // Only a requested load is reported. Clearing hasRequested afterwards means a further
        // cache event is not passed on until the adapter sets the flag again.
        if (chartboostInterstitialAdapter.hasRequested) {
            chartboostInterstitialAdapter.onLoaded(new ChartboostCachedAd(cbLocation));
            chartboostInterstitialAdapter.hasRequested = false;
        }
    }

    @Override
    public final void didDismissInterstitial(String location) {
        super.didDismissInterstitial(location);
        Logger.log(3, Logger.formatTag("ChartboostInterstitial"), "didDismissInterstitial", null);
        this.listener.onClosed();
    }

    @Override
    public final void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
        super.didFailToLoadInterstitial(location, error);
        Logger.logError("ChartboostInterstitial", "didFailToLoadInterstitial " + error.name());
        // The failure carries the location, the CHARTBOOST network tag and the error constant's
        // name, which is the same text appended to the log line.
        AdNetworkError2 adNetworkError2 = new AdNetworkError2(location, AdNetworkEnum.CHARTBOOST, error.name());
        this.listener.onFailed(adNetworkError2);
    }

    @Override
    public final void willDisplayInterstitial(String location) {
        super.willDisplayInterstitial(location);
        Logger.log(3, Logger.formatTag("ChartboostInterstitial"), "willDisplayInterstitial", null);
        this.listener.onOpened();
    }

    @Override
    public final void willDisplayVideo(String location) {
        // This calls onOpened just as willDisplayInterstitial does, so if both callbacks fire for
        // one display the adapter receives onOpened twice.
        super.willDisplayVideo(location);
        Logger.log(3, Logger.formatTag("ChartboostInterstitial"), "willDisplayVideo", null);
        this.listener.onOpened();
    }
}
