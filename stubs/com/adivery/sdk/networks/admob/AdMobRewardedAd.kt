// Stand-in for AdMobRewardedAd of the Adivery AdMob mediation adapter (not in the tree, not
// served): loads an AdMob rewarded ad and hands it, or the failure, to the callback.
package com.adivery.sdk.networks.admob

import android.content.Context
import com.adivery.sdk.RewardedAdCallback
import com.adivery.sdk.RewardedAdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import org.json.JSONException
import org.json.JSONObject

class AdMobRewardedAd : RewardedAdLoader() {
    override fun load(context: Context, json: JSONObject, callback: RewardedAdCallback, timeout: Long?) {
        val adUnitId = try {
            json.getString("ad_unit_id")
        } catch (e: JSONException) {
            callback.onAdLoadFailed("AdMob: ad_unit_id is invalid.")
            return
        }
        RewardedAd.load(context, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                callback.onAdLoaded(rewardedAd)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                callback.onAdLoadFailed("AdMob: " + loadAdError.message)
            }
        })
    }
}
