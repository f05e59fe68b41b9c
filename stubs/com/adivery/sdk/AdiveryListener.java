// Stand-in for the Adivery SDK: com.adivery.sdk.AdiveryListener, the global listener for full-screen placements.
package com.adivery.sdk;

public class AdiveryListener {
    public void onRewardedAdLoaded(String placementId) {
    }

    public void onRewardedAdShown(String placementId) {
    }

    public void onRewardedAdClicked(String placementId) {
    }

    public void onRewardedAdClosed(String placementId, boolean isRewarded) {
    }

    public void onError(String placementId, String reason) {
    }
}
