// Stand-in for the Adivery SDK: com.adivery.sdk.AdiveryCallback, the base of the per-ad callbacks.
package com.adivery.sdk;

public class AdiveryCallback {
    public void onAdClicked() {
    }

    public void onAdLoadFailed(String reason) {
    }

    public void onAdShown() {
    }
}
