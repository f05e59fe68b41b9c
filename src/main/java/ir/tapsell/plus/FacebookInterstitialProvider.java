/*
 * Loads Facebook interstitial ads for the ad-network layer: requestAd keeps the caller's callback
 * in the inherited field, then builds an InterstitialAd from the request's activity and zone id,
 * attaches a listener and starts loading; showAd likewise keeps the show callback and logs before
 * inspecting the ad response.
 */
package ir.tapsell.plus;

import com.facebook.ads.InterstitialAd;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class FacebookInterstitialProvider extends AdNetworkAdapter {
    public FacebookInterstitialProvider(int i) {
        super(i);
    }

    @Override
    public final void requestAd(GeneralAdRequestParams generalAdRequestParams, io.sentry.n callback) {
        // Stored before loading begins, so it is already set by the time loadAd is called.
        this.requestCallback = callback;
        Logger.log(3, Logger.tag("FacebookInterstitial"), "requestInterstitial", (Throwable) null);
        InterstitialAd interstitialAd = new InterstitialAd(generalAdRequestParams.getActivity(), generalAdRequestParams.getAdNetworkZoneId());
        interstitialAd.setAdListener(new FacebookInterstitialAdListener());
        interstitialAd.loadAd();
    }

    @Override
    public final void showAd(AdNetworkShowParams adNetworkShowParams) {
        this.showCallback = adNetworkShowParams.getAdNetworksShowCallback();
        Logger.log(3, Logger.tag("FacebookInterstitial"), "show", (Throwable) null);
        // The ad response can never be an InterstitialAd here.
        adNetworkShowParams.getAdResponse().getClass();
        throw new ClassCastException();
    }
}
