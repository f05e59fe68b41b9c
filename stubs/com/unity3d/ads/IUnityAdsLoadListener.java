// Stand-in for Unity Ads (com.unity3d; not served): com.unity3d.ads.IUnityAdsLoadListener.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
