// Stand-in for the Adivery SDK (not served): com.adivery.sdk.InterstitialLoader, which loads an AdMob interstitial for
// an activity. The load fails as with no network.
package com.adivery.sdk

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoader(
    private val activity: Activity,
    private val adUnitId: String,
    private val callback: InterstitialCallback
) {
    fun load() {
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                callback.onAdLoaded(interstitialAd)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                callback.onAdLoadFailed("AdMob: " + loadAdError.message)
            }
        })
    }
}
