/*
 * Reports native-ad load outcomes to the load-result function. The ad itself reaches the callback
 * through forNativeAd in AdMobAdapter.
 */
package com.adivery.sdk.networks.admob

import com.adivery.sdk.AdiveryNativeCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(
    private val callback: AdiveryNativeCallback,
    private val onAdLoadedOrFailed: (success: Boolean) -> Unit
) : AdListener() {

    override fun onAdFailedToLoad(code: LoadAdError) {
        onAdLoadedOrFailed.invoke(false)
        callback.onAdLoadFailed("AdMob: ${code.message}")
    }

    /**
     * Only success is signalled here, because the callback already received the ad from
     * forNativeAd.
     */
    override fun onAdLoaded() {
        onAdLoadedOrFailed.invoke(true)
    }

    override fun onAdOpened() {
        callback.onAdClicked()
    }
}
