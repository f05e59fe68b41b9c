/*
 * Requests and shows Chartboost interstitial ads for a zone through the static Chartboost SDK.
 * requestAd stores the request callback, marks the adapter as having requested, makes sure the
 * SDK's global delegate is this adapter's listener, then asks the SDK to cache an interstitial for
 * the zone. showAd stores the show callback and reports an error if no cached interstitial exists
 * for the zone. Otherwise it re-checks the delegate and posts a ChartboostShowRunnable built from
 * the show params.
 */
package ir.tapsell.plus;

import com.chartboost.sdk.Chartboost;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class ChartboostInterstitialAdapter extends AdNetworkBase
{
    public ChartboostInterstitialListener delegate;
    public boolean hasRequested;
    
    @Override
    public final void requestAd(final GeneralAdRequestParams generalAdRequestParams, final io.sentry.n callback) {
        this.requestCallback = callback;
        Logger.log(3, Logger.tag("ChartboostInterstitial"), "requestInterstitialAd() Called.", null);
        this.hasRequested = true;
        // The delegate is process-wide, so another caller may have replaced it; a new listener for
        // this adapter is installed whenever the current one is not this adapter's.
        if (Chartboost.getDelegate() == null || !Chartboost.getDelegate().equals(this.delegate)) {
            Chartboost.setDelegate(this.delegate = new ChartboostInterstitialListener(this));
        }
        Chartboost.cacheInterstitial(generalAdRequestParams.getAdNetworkZoneId());
    }
    
    @Override
    public final void showAd(final AdNetworkShowParams adNetworkShowParams) {
        this.showCallback = adNetworkShowParams.getAdNetworksShowCallback();
        Logger.log(3, Logger.tag("ChartboostInterstitial"), "showInterstitialAd() Called.", null);
        if (!Chartboost.hasInterstitial(adNetworkShowParams.getAdNetworkZoneId())) {
            Logger.logMessage("ChartboostInterstitial", "Ad is not ready");
            this.reportError(new AdNetworkError2(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.CHARTBOOST, "Ad is not ready"));
            return;
        }
        if (Chartboost.getDelegate() == null || !Chartboost.getDelegate().equals(this.delegate)) {
            Chartboost.setDelegate(this.delegate = new ChartboostInterstitialListener(this));
        }
        Logger.post(new ChartboostShowRunnable(adNetworkShowParams, 0));
    }

    public ChartboostInterstitialAdapter(final int i) {
        super(i);
    }
}
