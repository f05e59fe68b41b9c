/*
 * Runs the load and show steps for a Google Mobile Ads rewarded ad. loadAd keeps the listener as
 * requestCallback, logs the zone id and queues an AdTask of kind 4 with the request parameters.
 * showAd checks that the show parameters carry an AdRequestState holding a non-null RewardedAd. It
 * then attaches a full-screen callback and queues an AdTask of kind 3. Each failed check logs a
 * message and reports a show error tagged with the zone id and AD_MOB.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class AdMobRewardedVideoAdapter extends AdNetworkAdapter {
    public final AdRequest adRequest;

    public AdMobRewardedVideoAdapter(AdRequest adRequest) {
        super(2);
        this.adRequest = adRequest;
    }

    @Override
    public void loadAd(GeneralAdRequestParams generalAdRequestParams, io.sentry.n listener) {

        // Stored before the task is queued, so it is already in place when the queued work runs.
        this.requestCallback = listener;

        Logger.log(3, Logger.tag("AdMobRewardedVideo"), ("requestRewardedVideoAd " + generalAdRequestParams.getAdNetworkZoneId()), null);


        Logger.execute(new AdTask(4, this, generalAdRequestParams));
    }

    @Override
    public void showAd(AdNetworkShowParams adNetworkShowParams) {
        super.showAd(adNetworkShowParams);
        Logger.log(3, Logger.tag("AdMobRewardedVideo"), ("showRewardedVideoAd() Called."), null);
        if (!(adNetworkShowParams.getAdResponse() instanceof AdRequestState)) {
            Logger.log(3, Logger.tag("AdMobRewardedVideo"), CanvasLayerUtils.appendNetworkName(AdNetworkEnum.AD_MOB, new StringBuilder().append("The Ad Response Is Not Instance of ")), null);
            reportShowError(new AdNetworkError2(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.AD_MOB, CanvasLayerUtils.appendNetworkName(AdNetworkEnum.AD_MOB, new StringBuilder().append("The Ad Response Is Not Instance of "))));
        } else {
            AdRequestState requestState = (AdRequestState) adNetworkShowParams.getAdResponse();
            RewardedAd rewardedAd = requestState.rewardedAd;
            if (rewardedAd != null) {
                // The callback is attached before the show task is queued, so events from this
                // showing reach it.
                rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback(this, requestState, 1));
                Logger.execute(new AdTask(3, this, requestState));
            } else {
                Logger.log(3, Logger.tag("AdMobRewardedVideo"), ("The Ad Is Null to Show!"), null);
                reportShowError(new AdNetworkError2(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.AD_MOB, "The Ad Is Null to Show!"));
            }
        }
    }
}
