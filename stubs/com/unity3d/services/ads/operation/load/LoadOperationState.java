// Stand-in for Unity Ads (com.unity3d; not served): com.unity3d.services.ads.operation.load.LoadOperationState (b: report a failed load).
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public final String placementId;
    public final IUnityAdsLoadListener listener;

    public LoadOperationState(String placementId, IUnityAdsLoadListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
        if (state.listener != null) {
            state.listener.onUnityAdsFailedToLoad(state.placementId, error, message);
        }
    }
}
