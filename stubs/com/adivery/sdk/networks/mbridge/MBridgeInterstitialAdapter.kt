// Stand-in for MBridgeInterstitialAdapter of the Adivery Mintegral mediation adapter (not in the
// tree, not served): loads a Mintegral interstitial video for a placement and unit.
package com.adivery.sdk.networks.mbridge

import android.content.Context
import com.adivery.sdk.InterstitialAdCallback
import com.adivery.sdk.InterstitialAdLoader
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler
import com.mbridge.msdk.out.InterstitialVideoListener
import com.mbridge.msdk.out.MBridgeIds
import org.json.JSONObject

class MBridgeInterstitialAdapter : InterstitialAdLoader() {
    override fun load(context: Context, json: JSONObject, callback: InterstitialAdCallback, timeout: Long?) {
        val placementId = json.optString("placement_id", "")
        val unitId = json.optString("unit_id", "")
        if (placementId.isEmpty() || unitId.isEmpty()) {
            callback.onAdLoadFailed("MBridge: placement_id or unit_id is invalid.")
            return
        }
        val handler = MBInterstitialVideoHandler(context, placementId, unitId)
        handler.setInterstitialVideoListener(object : InterstitialVideoListener {
            override fun onVideoLoadFail(ids: MBridgeIds?, message: String?) {
                callback.onAdLoadFailed(message ?: "MBridge: no fill")
            }

            override fun onShowFail(ids: MBridgeIds?, message: String?) {
                callback.onAdShowFailed(message ?: "MBridge: Unknown Error")
            }
        })
        handler.load()
    }
}
