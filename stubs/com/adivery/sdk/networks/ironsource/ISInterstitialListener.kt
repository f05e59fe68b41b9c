// Stand-in for ISInterstitialListener of the Adivery IronSource mediation adapter (not in the
// tree, not served): passes IronSource's interstitial load result on to the Adivery callback.
package com.adivery.sdk.networks.ironsource

import com.adivery.sdk.InterstitialAdCallback
import com.ironsource.mediationsdk.IronSource

class ISInterstitialListener(
    private val callback: InterstitialAdCallback,
    private val network: ISNetwork
) : IronSource.InterstitialListener {
    override fun onInterstitialAdLoadFailed(message: String) {
        callback.onAdLoadFailed("IronSource: $message")
    }
}
