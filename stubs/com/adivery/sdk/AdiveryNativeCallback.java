// Stand-in for the Adivery SDK: com.adivery.sdk.AdiveryNativeCallback.
package com.adivery.sdk;

public class AdiveryNativeCallback extends AdiveryCallback {
    public void onAdLoaded(NativeAd ad) {
    }
}
