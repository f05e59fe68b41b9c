/*
 * Relays the outcome of a Unity Ads load for a rewarded-video request back to the adapter. Success
 * becomes a UnityBannerResponse and failure an AdNetworkError2, both keyed by the stored request's
 * zone id.
 */
package ir.tapsell.plus;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class UnityAdsLoadCallback implements IUnityAdsLoadListener {

    public final UnityRewardedVideoAdapter callback;
    public final GeneralAdRequestParams requestParams;

    public UnityAdsLoadCallback(UnityRewardedVideoAdapter callback, GeneralAdRequestParams requestParams) {
        this.callback = callback;
        this.requestParams = requestParams;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        Logger.log(3, Logger.tag("UnityRewardedVideo"), "onUnityAdsAdLoaded() Called.", null);
        // The response takes its zone id from the stored request params, not from the placementId
        // that Unity passes in.
        UnityBannerResponse response = new UnityBannerResponse(requestParams.getAdNetworkZoneId());
        callback.onSuccess(response);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // The Unity error code and message are dropped, so every load failure reports the same
        // fixed text under UNITY_ADS.
        AdNetworkError2 adNetworkError = new AdNetworkError2(requestParams.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS,
                "Placement is not ready!");
        callback.onError(adNetworkError);
    }
}
