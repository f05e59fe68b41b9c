/*
 * Adds Chartboost to the adapter framework under the key "CHARTBOOST", supplying rewarded ad
 * loaders. initialize sets behavioral data-use consent when the user has consented. It then starts
 * Chartboost with "app_id" and "signature_id" from the adapter params and turns on video prefetch,
 * automatic caching and full logging. getString throws JSONException when either id is missing, so
 * startup fails before any of the later settings are applied.
 */
package com.adivery.sdk.networks.charboost

import android.content.Context

import com.adivery.sdk.AdiveryCore
import com.adivery.sdk.AdTask
import com.adivery.sdk.Logger
import com.adivery.sdk.NetworkAdapter
import com.adivery.sdk.RewardedAdLoader
import com.adivery.sdk.SequenceProducer
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.Libraries.CBLogging

import org.json.JSONException

class ChartboostAdapter : NetworkAdapter("CHARTBOOST", "com.chartboost.sdk.Chartboost") {
    override fun setLoggingEnabled(loggingEnabled: Boolean) {}
    override fun createRewardedAd(): RewardedAdLoader {
        var test: Boolean

        try {
            test = getParams().getString("local").equals("true")
        } catch (e : Throwable) {
        }
        var mediation = getParams().optString("mediation_url")
        var local = mediation.isNotBlank()

        // The loader gets this adapter so rewarded loading can reach its params and placement
        // entries.
        return ChartboostRewardedAdapter(this)
    }

    override fun initialize() {
        Logger.debug("chartoost initialize called")
        // Without consent no consent call is made, and Chartboost keeps its own default.
        if(hasUserConsent()) Chartboost.setPIDataUseConsent(
            getManager().getApplicationContext(),
            Chartboost.CBPIDataUseConsent.YES_BEHAVIORAL
        )

        var mediation: String
        var test: Boolean
        try {
            test = getParams().getString("local").equals("true")
        } catch (e : Throwable) {
        }
        mediation = getParams().optString("mediation_url")
        var local = mediation.isNotBlank()

        Chartboost.startWithAppId(getManager().getApplicationContext(), getParams().getString("app_id"), getParams().getString("signature_id"))

        Chartboost.setShouldPrefetchVideoContent(true)

        // With automatic caching enabled, Chartboost caches again after ads are shown.
        Chartboost.setAutoCacheAds(true)

        Chartboost.setLoggingLevel(CBLogging.Level.ALL)

    }


    override fun requestAd(
        context: Context,
        adivery: AdiveryCore,
        placementId: String,
        placementType: String,
        response: SequenceProducer.Response,
        count: Int
    ): AdTask {
        return AdTask.supply { null }
    }

    /**
     * The placementId argument is ignored, and the id is read from "ad_unit_id" in the network
     * params; the call throws JSONException when that key is missing.
     */
    @Throws(JSONException::class)
    override fun getPlacementId(
        placementId: String,
        network: SequenceProducer.Network
    ): String = network.getParams().getString("ad_unit_id")
}
