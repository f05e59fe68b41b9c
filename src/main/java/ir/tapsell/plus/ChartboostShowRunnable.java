/*
 * Shows a Chartboost ad for a zone when run, using the parameters and ad type fixed at
 * construction to choose between the interstitial and rewarded-video calls.
 */
package ir.tapsell.plus;

import com.chartboost.sdk.Chartboost;

import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class ChartboostShowRunnable implements Runnable {
    public final AdNetworkShowParams adNetworkShowParameters;
    public final int adType;

    public ChartboostShowRunnable(AdNetworkShowParams adNetworkShowParams, int adType) {
        this.adType = adType;
        this.adNetworkShowParameters = adNetworkShowParams;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdNetworkShowParams adNetworkShowParams = this.adNetworkShowParameters;
        // Only 0 selects the interstitial, and every other value, negatives included, shows a
        // rewarded video; the zone id is read from the params at run time.
        switch (this.adType) {
            case 0:
                Chartboost.showInterstitial(adNetworkShowParams.getAdNetworkZoneId());
                return;
            default:
                Chartboost.showRewardedVideo(adNetworkShowParams.getAdNetworkZoneId());
                return;
        }
    }
}
