/*
 * Loads one MBridge native ad: reads the placement and unit ids, builds request properties from
 * them, and gives a handler and listener the caller's callback and load-or-fail hook before
 * calling load.
 */
package com.adivery.sdk.networks.mbridge

import android.content.Context
import com.adivery.sdk.AdiveryNativeCallback
import com.adivery.sdk.NativeAdLoader
import com.mbridge.msdk.out.MBBidNativeHandler
import com.mbridge.msdk.out.MBNativeHandler
import org.json.JSONException
import org.json.JSONObject

class MBridgeNativeLoader(
    private val onAdLoadedOrFailed: (Any?) -> Unit
) : NativeAdLoader() {
    override fun load(
        context: Context, json: JSONObject, callback: AdiveryNativeCallback, timeout: Long?
    ) {
        val placementId: String

        try {
            // A missing key yields an empty string rather than an exception.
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

        val nativePro = MBBidNativeHandler.getNativeProperties(placementId, unitId)
        nativePro["videoSupport"] = true
        // Video creatives are allowed, and one ad is requested per load.
        nativePro["ad_num"] = 1

        val handler = MBNativeHandler(nativePro, context)
        // The listener is set before load so that results reach this call's callback.
        handler.setAdListener(
            MBridgeNativeListener(
                callback,
                handler,
                onAdLoadedOrFailed
            )
        )
        handler.load()
    }
}
