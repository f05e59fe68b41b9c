// Stand-in for FullPageAdListener of the Adivery Start.io mediation adapter (not in the tree, not
// served): reports a full-page StartAppAd's load to the interstitial callback.
package com.adivery.sdk.networks.startio

import com.adivery.sdk.y
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class FullPageAdListener(
    val callback: y,
    val ad: StartAppAd,
    val adapter: StartIOAdapter
) : AdEventListener {

    override fun onReceiveAd(ad: Ad) {
        callback.onAdLoaded(this.ad)
    }

    override fun onFailedToReceiveAd(ad: Ad?) {
        callback.onAdLoadFailed("StartIO failed to load ad: ${ad?.errorMessage}")
    }
}
