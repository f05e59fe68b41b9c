/*
 * Connects the IronSource SDK to the adapter base. initialize starts IronSource with the current
 * lifecycle activity and sets isInitialized only from the SDK's completion callback. The
 * interstitial loader starts IronSource lazily from an Activity context while that flag is still
 * false, then registers a listener and requests an ad. The shared flag lets later loads skip init
 * once either path has set it. Rewarded loading goes to ISNetworkLoader, and loadResponse always
 * yields a promise of null.
 */
package com.adivery.sdk.networks.ironsource

import android.app.Activity
import android.content.Context
import com.adivery.sdk.AdNetworkAdapter
import com.adivery.sdk.InterstitialAdCallback
import com.adivery.sdk.InterstitialAdLoader
import com.adivery.sdk.Logger
import com.adivery.sdk.Mediation
import com.adivery.sdk.Promise
import com.adivery.sdk.RewardedAdLoader
import com.adivery.sdk.SdkCore
import com.ironsource.mediationsdk.IronSource
import org.json.JSONObject

class ISNetwork : AdNetworkAdapter("IRONSOURCE", "com.ironsource.mediationsdk.IronSource") {
    var isInitialized = false

    override fun createRewardedLoader(): RewardedAdLoader {
        val mediationUrl = getParams().optString("mediation_url")
        getParams().getBoolean("local")
        return ISNetworkLoader(this)
    }

    override fun initialize() {
        val appKey = getParams().getString("app_key")
        // getBoolean throws JSONException when "local" is absent or not a boolean, so initialize
        // stops here in that case.
        getParams().getBoolean("local")
        val isMediationUrl = getParams().optString("mediation_url")
        // With no current activity nothing is started and the flag stays false, which leaves init
        // to the first interstitial load.
        getSdk().getLifecycle().getActivity()?.let {
            Logger.Companion.debug("IS appKey: $appKey")
            IronSource.init(it, appKey) {
                Logger.Companion.info("IronSource initialized")
                isInitialized = true
            }
        }
    }

    override fun loadResponse(
        context: Context,
        adivery: SdkCore,
        placementId: String,
        placementType: String,
        response: Mediation.Response?,
        count: Int
    ): Promise = Promise.supply { null }

    override fun setLoggingEnabled(loggingEnabled: Boolean) {
        if (loggingEnabled) {
            IronSource.setLogListener { tag, message, logLevel ->
                Logger.Companion.info("$tag: $message - $logLevel")
            }
        }
    }

    override fun resolvePlacementId(placementId: String, network: Mediation.Network): String =
        placementId

    override fun createInterstitialLoader(): InterstitialAdLoader {
        return object : InterstitialAdLoader() {

            override fun load(
                context: Context, json: JSONObject, callback: InterstitialAdCallback, timeout: Long?
            ) {
                // IronSource needs an Activity to initialize; do it lazily on the first load
                if (!isInitialized && context is Activity) {
                    val appKey = getParams().getString("app_key")
                    IronSource.init(context, appKey)
                    // Set at once, without waiting for IronSource to report completion.
                    isInitialized = true
                }
                IronSource.setInterstitialListener(ISInterstitialListener(callback, this@ISNetwork))
                IronSource.loadInterstitial()
            }
        }
    }

}
