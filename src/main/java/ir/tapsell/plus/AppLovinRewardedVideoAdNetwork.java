/*
 * Requests and shows AppLovin rewarded video ads for a zone id. requestAd looks up the AppLovin
 * SDK for the request's activity. It then builds an incentivized interstitial for the zone and
 * hands it, with a new AppLovinAdListener, to Logger.execute inside an AppLovinTask. Both
 * requestAd and showAd report a missing SDK as an AdNetworkError2 tagged APPLOVIN.
 */
package ir.tapsell.plus;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class AppLovinRewardedVideoAdNetwork extends AdNetworkAdapter {
    public AppLovinRewardedVideoAdNetwork(int i) {
        super(i);
    }

    /**
     * Static wrapper that starts preloading the interstitial and reports the load outcome to the
     * given listener.
     */
    public static void preloadAd(AppLovinIncentivizedInterstitial interstitial, AppLovinAdLoadListener listener) {
        interstitial.preload(listener);
    }

    @Override
    public final void requestAd(GeneralAdRequestParams params, io.sentry.n callBack) {
        AdNetworkError2 error;
        // The callback is stored before the SDK check, so it is already set when the error path
        // calls onRequestError.
        this.callback = callBack;
        String tag = Logger.createTag("AppLovinRewardedVideo");
        Logger.log(3, tag, "requestRewardedVideoAd", null);
        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(params.getActivity());
        // A null SDK ends the request here with an error built from the zone id, and no
        // interstitial is created.
        if (appLovinSdk == null) {
            Logger.logMessage("AppLovinRewardedVideo", "sdk not initialized");
            error = new AdNetworkError2(params.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "sdk not initialized");
            onRequestError(error);
            return;
        }
        AppLovinIncentivizedInterstitial interstitial = AppLovinIncentivizedInterstitial.create(params.getAdNetworkZoneId(), appLovinSdk);
        AppLovinAdListener listener = new AppLovinAdListener();
        // The load is not started here: the interstitial and listener go to Logger.execute,
        // wrapped in an AppLovinTask built with the value 0.
        Logger.execute(new AppLovinTask(0, interstitial, listener));
    }

    @Override
    public final void showAd(AdNetworkShowParams showAdRequest) {
        super.showAd(showAdRequest);
        String tag = Logger.createTag("AppLovinRewardedVideo");
        Logger.log(3, tag, "showRewardedVideoAd() Called.", null);
        AppLovinSdk sdk = AppLovinSdk.getInstance(showAdRequest.getActivity());
        AdNetworkError2 error;
        if (sdk == null) {
            Logger.logMessage("AppLovinRewardedVideo", "sdk not initialized");
            error = new AdNetworkError2(showAdRequest.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "sdk not initialized");
        } else {
            showAdRequest.getAdResponse();
            String message = AdNetworkMessages.appendName(AdNetworkEnum.APPLOVIN, new StringBuilder("The Ad Response Is Not Instance of "));
            String tag2 = Logger.createTag("AppLovinRewardedVideo");
            Logger.log(3, tag2, message, null);
            error = new AdNetworkError2(showAdRequest.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN,
                    AdNetworkMessages.appendName(AdNetworkEnum.APPLOVIN, new StringBuilder("The Ad Response Is Not Instance of ")));
        }
        // Both branches assign an error, so showAd always ends in onShowError. Without an SDK the
        // error says sdk not initialized; otherwise it carries the message built from
        // AdNetworkEnum.APPLOVIN.
        onShowError(error);
    }
}
