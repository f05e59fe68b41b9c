// Stand-in for MBridgeInitListener of the Adivery Mintegral mediation adapter (not in the tree,
// not served): logs how Mintegral's initialisation ended.
package com.adivery.sdk.networks.mbridge

import com.adivery.sdk.Logger
import com.mbridge.msdk.out.SDKInitStatusListener

class MBridgeInitListener : SDKInitStatusListener {
    override fun onInitSuccess() {
        Logger.debug("MBridge initialized")
    }

    override fun onInitFail(message: String?) {
        Logger.debug("MBridge init failed: $message")
    }
}
