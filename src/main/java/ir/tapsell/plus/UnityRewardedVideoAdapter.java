/*
 * Requests and shows Unity rewarded videos. requestAd saves the listener and passes the zone id to
 * UnityAds.load, with a callback that holds this adapter and the request params. showAd accepts
 * only a UnityBannerResponse as the ad response and reports a show error naming Unity Ads
 * otherwise. On success it creates a show listener and posts an AdShowTask.
 */
package ir.tapsell.plus;

import android.util.Log;

import androidx.annotation.NonNull;

import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class UnityRewardedVideoAdapter extends AdNetworkBase {
    public UnityRewardedShowListener loadListener;

    public UnityRewardedVideoAdapter(int i) {
        super(i);
    }

    @Override
    public final void requestAd(@NonNull GeneralAdRequestParams adRequestParams, io.sentry.n listener) {
        this.requestListener = listener;
        Logger.log(Log.DEBUG, Logger.tag("UnityRewardedVideo"), "requestRewardedVideoAd() Called.", null);
        // No local check happens here, and the load outcome arrives through the callback.
        UnityAds.load(adRequestParams.getAdNetworkZoneId(), new UnityAdsLoadCallback(this, adRequestParams));
    }


    @Override
    public final void showAd(AdNetworkShowParams adShowParams) {
        super.showAd(adShowParams);
        Logger.log(Log.DEBUG, Logger.tag("UnityRewardedVideo"), "showRewardedVideoAd() Called.", null);
        Object adResponse = adShowParams.getAdResponse();
        // instanceof is false for null, so a missing response also takes the error path.
        if (!(adResponse instanceof UnityBannerResponse)) {
            String logm = CanvasLayerUtils.appendNetworkName(AdNetworkEnum.UNITY_ADS, new StringBuilder("The Ad Response Is Not Instance of "));
            Logger.log(Log.DEBUG, Logger.tag("UnityRewardedVideo"), logm, null);
            String m = CanvasLayerUtils.appendNetworkName(AdNetworkEnum.UNITY_ADS, new StringBuilder("The Ad Response Is Not Instance of "));
            AdNetworkError2 error = new AdNetworkError2(adShowParams.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, m);
            onShowError(error);
            return;
        }

        UnityBannerResponse ua = (UnityBannerResponse) adResponse;
        // Each show replaces any earlier listener, so the listener always belongs to the latest
        // show params.
        this.loadListener = new UnityRewardedShowListener(this, adShowParams);
        Logger.post(new AdShowTask(this, 2, ua, adShowParams));
    }


}
