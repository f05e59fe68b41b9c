/*
 * Wraps a loaded MBridge campaign as a mediated native ad that forwards impressions and view
 * registration.
 */
package com.adivery.sdk.networks.mbridge

import android.view.View
import com.adivery.sdk.AdiveryNativeCallback
import com.adivery.sdk.MediatedNativeAd
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.MBNativeHandler

class MBridgeNativeAdWrapper(
    private val callback: AdiveryNativeCallback,
    private val handler: MBNativeHandler,
    private val campaigns: List<out Campaign>,
    campaign: Campaign
) : MediatedNativeAd(campaign) {
    override fun recordImpression() = callback.onAdShown()

    override fun registerViews(view: View, list: List<View>) {
        // Uses the list's first campaign, not the constructor's; first() throws on an empty list.
        handler.registerView(view, list, campaigns.first())
    }
}
