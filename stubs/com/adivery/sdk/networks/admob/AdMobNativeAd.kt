// Stand-in for AdMobNativeAd of the Adivery AdMob mediation adapter (not in the tree, not
// served): an AdMob native ad as an Adivery native ad. AdMob tracks its own views and clicks.
package com.adivery.sdk.networks.admob

import android.view.View
import com.adivery.sdk.AdiveryNativeCallback
import com.adivery.sdk.MediatedNativeAd
import com.google.android.gms.ads.nativead.NativeAd

class AdMobNativeAd(
    private val nativeAd: NativeAd,
    private val callback: AdiveryNativeCallback
) : MediatedNativeAd(nativeAd) {
    override fun recordImpression() = callback.onAdShown()

    override fun registerViews(view: View, list: List<View>) {}
}
