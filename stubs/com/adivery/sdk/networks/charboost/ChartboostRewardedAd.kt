// Stand-in for ChartboostRewardedAd of the Adivery Chartboost mediation adapter (not in the tree,
// not served): a cached rewarded video of a location.
package com.adivery.sdk.networks.charboost

import com.chartboost.sdk.Chartboost

class ChartboostRewardedAd(private val location: String) {
    fun show() = Chartboost.showRewardedVideo(location)
}
