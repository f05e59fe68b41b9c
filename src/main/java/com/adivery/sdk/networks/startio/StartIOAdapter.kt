/*
 * Extends B0 with the name "StartIO" and the StartAppSDK class name. j() initialises the SDK from
 * the configuration returned by i(). a() and c() return loaders that build a fresh StartAppAd for
 * each request and load it in full-page or rewarded-video mode. They hand the outcome to
 * FullPageAdListener or RewardedAdListener. Placement ids get a fixed "startIO:" prefix.
 */
package com.adivery.sdk.networks.startio

import android.content.Context
import com.adivery.sdk.B0
import com.adivery.sdk.F
import com.adivery.sdk.R0
import com.adivery.sdk.S
import com.adivery.sdk.T0
import com.adivery.sdk.h
import com.adivery.sdk.q0
import com.adivery.sdk.v
import com.adivery.sdk.y
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import org.json.JSONObject

class StartIOAdapter : B0("StartIO", "com.startapp.sdk.adsbase.StartAppSDK") {
    override fun j() {
        val local = i().optBoolean("local")
        val appID = i().optString("app_id")
        // An absent or empty app_id returns before StartAppSDK.init, so the SDK stays
        // uninitialised.
        if (appID.isEmpty()) {
            q0.a.a("StartIO init failed: not app_id found")
            return
        }

        val mediationUrl = i().optString("mediation_url")
        if (mediationUrl.isNotEmpty()) {

        }

        StartAppSDK.init(e(), appID)
        // Turns off StartApp's return ads right after init.
        StartAppSDK.enableReturnAds(false)
    }

    override fun a(loggingEnabled: Boolean) {
    }

    override fun a(placementId: String, network: h.a): String {
        // Placement "123" becomes "startIO:123".
        return "startIO:$placementId"
    }

    override fun a(
        context: Context,
        adivery: v,
        placementId: String,
        placementType: String,
        response: h.b?,
        count: Int
    ): S {
        // The function passed to S.b yields getResponse(), which is always null.
        return S.b { getResponse() }
    }

    override fun a(): R0<y>? {
        return object : R0<y> {
            override fun b(context: Context, configurations: JSONObject, callback: y, timeoutMillis: Long?) {
                // Each request builds its own StartAppAd, so every listener is tied to exactly one
                // ad instance.
                val ad = StartAppAd(context)
                val adListener = FullPageAdListener(callback, ad, this@StartIOAdapter)
                ad.loadAd(StartAppAd.AdMode.FULLPAGE, null, adListener)
            }

        }
    }

    override fun c(): T0<F>? {
        val local = i().optBoolean("local")
        val mediationUrl = i().optString("mediation_url")
        if (mediationUrl.isNotEmpty()) {

        }
        return object : T0<F> {
            override fun b(
                context: Context,
                configurations: JSONObject,
                callback: F,
                timeoutMillis: Long?
            ) {

                val ad = StartAppAd(context)
                val adListener = RewardedAdListener(callback, ad, this@StartIOAdapter)
                // Same pattern as the full-page loader, but in REWARDED_VIDEO mode with
                // RewardedAdListener.
                ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, null, adListener)
            }
        }

    }

    companion object {

        @JvmStatic
        fun getResponse(): h.b? {
            return null
        }
    }

}
