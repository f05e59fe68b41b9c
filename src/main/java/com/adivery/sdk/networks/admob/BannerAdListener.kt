/*
 * Turns AdMob AdView events into calls on the SDK's banner callback and on the load-result
 * function. The loaded AdView itself is what the callback receives.
 */
package com.adivery.sdk.networks.admob

import com.adivery.sdk.AdiveryBannerCallback
import com.adivery.sdk.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    private val callback: AdiveryBannerCallback,
    private val onAdLoadedOrFailed: (success: Boolean) -> Unit,
    private val view: AdView
) : AdListener() {

    override fun onAdClicked() {
        callback.onAdClicked()
    }

    override fun onAdFailedToLoad(code: LoadAdError) {
        // The failure message is passed on with an "AdMob: " prefix, and the load-result function
        // gets false after the callback.
        Logger.debug(String.format("AdMobAdapter Ads: AdListener.onAdFailedToLoad %s", code.message))
        callback.onAdLoadFailed("AdMob: " + code.message)
        onAdLoadedOrFailed.invoke(false)
    }

    /**
     * The load-result function is told true before the view is handed to the callback.
     */
    override fun onAdLoaded() {
        onAdLoadedOrFailed.invoke(true)
        callback.onAdLoaded(view)
    }

    /**
     * Openings are reported as clicks, the same as onAdClicked.
     */
    override fun onAdOpened() {
        callback.onAdClicked()
    }
}
