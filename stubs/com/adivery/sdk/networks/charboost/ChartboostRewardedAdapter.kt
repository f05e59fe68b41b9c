// Stand-in for ChartboostRewardedAdapter of the Adivery Chartboost mediation adapter (not in the
// tree, not served): caches a rewarded video for a location and remembers whether the last one
// shown earned its reward.
package com.adivery.sdk.networks.charboost

import android.content.Context
import com.adivery.sdk.RewardedAdCallback
import com.adivery.sdk.RewardedAdLoader
import com.chartboost.sdk.Chartboost
import org.json.JSONObject

class ChartboostRewardedAdapter(private val network: ChartboostAdapter) : RewardedAdLoader() {
    private var rewarded = false

    fun isRewarded(): Boolean = rewarded

    fun setRewarded(rewarded: Boolean) {
        this.rewarded = rewarded
    }

    override fun load(context: Context, json: JSONObject, callback: RewardedAdCallback, timeout: Long?) {
        val location = json.optString("ad_unit_id")
        rewarded = false
        Chartboost.setDelegate(RewardedDelegate(location, callback, this, network))
        Chartboost.cacheRewardedVideo(location)
    }
}
