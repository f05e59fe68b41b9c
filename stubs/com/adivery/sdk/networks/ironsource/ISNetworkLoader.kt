// Stand-in for ISNetworkLoader of the Adivery IronSource mediation adapter (not in the tree, not
// served): IronSource loads rewarded videos itself; a placement is filled when one is available.
package com.adivery.sdk.networks.ironsource

import android.content.Context
import com.adivery.sdk.RewardedAdCallback
import com.adivery.sdk.RewardedAdLoader
import com.ironsource.mediationsdk.IronSource
import org.json.JSONObject

class ISNetworkLoader(private val network: ISNetwork) : RewardedAdLoader() {
    override fun load(context: Context, json: JSONObject, callback: RewardedAdCallback, timeout: Long?) {
        if (IronSource.isRewardedVideoAvailable()) {
            callback.onAdLoaded(Runnable { IronSource.showRewardedVideo() })
        } else {
            callback.onAdLoadFailed("IronSource: no rewarded video available")
        }
    }
}
