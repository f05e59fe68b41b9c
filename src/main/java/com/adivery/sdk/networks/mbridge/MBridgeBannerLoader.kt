/*
 * Loads an MBridge banner: reads the placement and unit ids from the JSON, initializes an
 * MBBannerView with the converted banner size, attaches a listener that holds the caller's
 * callback and the load-or-fail hook, then starts the load.
 */
package com.adivery.sdk.networks.mbridge

import android.content.Context
import com.adivery.sdk.AdiveryBannerCallback
import com.adivery.sdk.BannerAdLoader
import com.adivery.sdk.BannerSize
import com.mbridge.msdk.out.MBBannerView
import org.json.JSONException
import org.json.JSONObject

class MBridgeBannerLoader(
    private val bannerSize: BannerSize,
    private val onAdLoadedOrFailed: (Any?) -> Unit
) : BannerAdLoader() {
    override fun load(
        context: Context,
        json: JSONObject,
        callback: AdiveryBannerCallback,
        timeout: Long?
    ) {
        val placementId: String

        try {
            // optString returns the empty default for a missing key, so a missing id reaches
            // banner.init as an empty string.
            placementId = json.optString("placement_id", "")
        } catch (e: JSONException) {
            callback.onAdLoadFailed("MBridge: placement_id is invalid.")
            return
        }

        val unitId: String
        try {
            unitId = json.optString("unit_id", "")
        } catch (e: JSONException) {
            callback.onAdLoadFailed("MBridge: unit_id is invalid.")
            return
        }

        val banner = MBBannerView(context)
        // The converted size is used for init and is also handed to the listener.
        val mBridgeBannerSizeType = bannerSize.toMBridgeBannerSize()
        banner.init(mBridgeBannerSizeType, placementId, unitId)
        banner.setBannerAdListener(MBridgeBannerListener(
            callback, onAdLoadedOrFailed, context, mBridgeBannerSizeType, banner))
        banner.load()
    }
}
