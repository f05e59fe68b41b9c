// Stand-in for MBridgeBannerListener of the Adivery Mintegral mediation adapter (not in the tree,
// not served): passes a Mintegral banner's load failure on to the Adivery callback.
package com.adivery.sdk.networks.mbridge

import android.content.Context
import com.adivery.sdk.AdiveryBannerCallback
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBridgeIds

class MBridgeBannerListener(
    private val callback: AdiveryBannerCallback,
    private val onAdLoadedOrFailed: (Any?) -> Unit,
    private val context: Context,
    private val bannerSize: BannerSize,
    private val banner: MBBannerView
) : BannerAdListener {
    override fun onLoadFailed(ids: MBridgeIds?, message: String?) {
        onAdLoadedOrFailed(false)
        callback.onAdLoadFailed("MBridge: " + (message ?: "no fill"))
    }
}
