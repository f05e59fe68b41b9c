// Stand-in for MBridgeNativeListener of the Adivery Mintegral mediation adapter (not in the tree,
// not served): passes a Mintegral native ad's load failure on to the Adivery callback.
package com.adivery.sdk.networks.mbridge

import com.adivery.sdk.AdiveryNativeCallback
import com.mbridge.msdk.out.MBNativeHandler
import com.mbridge.msdk.out.NativeListener

class MBridgeNativeListener(
    private val callback: AdiveryNativeCallback,
    private val handler: MBNativeHandler,
    private val onAdLoadedOrFailed: (Any?) -> Unit
) : NativeListener.NativeAdListener {
    override fun onAdLoadError(message: String?) {
        onAdLoadedOrFailed(false)
        callback.onAdLoadFailed("MBridge: " + (message ?: "no fill"))
    }
}
