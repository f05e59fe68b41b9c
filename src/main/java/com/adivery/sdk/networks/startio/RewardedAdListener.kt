/*
 * Handles the result of a StartApp rewarded-video load: on success it wraps the StartAppAd in a
 * LoadedRewardedAd handed to callback, and on failure it reports the error text.
 */
package com.adivery.sdk.networks.startio

import com.adivery.sdk.F
import com.adivery.sdk.q0
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import ir.tapsell.plus.StartIOVideoListener

class RewardedAdListener(
    val callback: F,
    val ad: StartAppAd,
    val adapter: StartIOAdapter
) : AdEventListener {

    override fun onReceiveAd(ad: Ad) {
        callback.onAdLoaded(
            LoadedRewardedAd(
                this.ad,
                callback,
                this.adapter
            )
        )
        // The video listener is attached only after callback has already received the loaded ad.
        this.ad.setVideoListener(StartIOVideoListener())
    }

    override fun onFailedToReceiveAd(ad: Ad?) {
        q0.a.a("StartIO failed to load ad: ${ad?.errorMessage}")
        // When ad is null the message reads "StartIO failed to load ad: null".
        callback.onAdLoadFailed("StartIO failed to load ad: ${ad?.errorMessage}")
    }

    companion object {

        @JvmStatic
        fun signalReady(f: F) {
            f.a(true)
        }
    }
}
