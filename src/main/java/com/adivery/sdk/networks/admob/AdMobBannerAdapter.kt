/*
 * Loads one AdMob banner per loadAd call. It reads the ad unit id from params and builds an AdView
 * sized from the BannerSize given at construction. A BannerAdListener then passes the view back
 * through the callback once it has loaded.
 */
package com.adivery.sdk.networks.admob

import android.content.Context

import com.adivery.sdk.AdiveryBannerCallback
import com.adivery.sdk.BannerAdLoader
import com.adivery.sdk.BannerSize
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

import org.json.JSONException
import org.json.JSONObject

class AdMobBannerAdapter(private val size: BannerSize, private val onAdLoadedOrFailed: (success: Boolean) -> Unit) :
    BannerAdLoader() {
    override fun loadAd(
        activityOrAppContext: Context,
        params: JSONObject,
        callback: AdiveryBannerCallback,
        timeoutMs: Long?
    ) {
        val adUnitId : String
        try {
            adUnitId = params.getString("ad_unit_id")
        } catch (e : JSONException) {
            callback.onAdLoadFailed("AdMob: ad_unit_id is invalid.")
            return
        }

        // A new AdView is built on every call, using whatever Context was passed, whether an
        // Activity or the application.
        val adView = AdView(activityOrAppContext)

        adView.adSize = size.toAdSize()
        adView.adUnitId = adUnitId

        val adRequest = AdRequest.Builder()
            .build()

        // The listener is attached before loadAd so that the events of this request reach it.
        adView.adListener = (BannerAdListener(callback, onAdLoadedOrFailed, adView))
        adView.loadAd(adRequest)
    }

}
