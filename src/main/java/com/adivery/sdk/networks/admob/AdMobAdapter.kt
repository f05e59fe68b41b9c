/*
 * Connects the Google Mobile Ads library to the SDK's network adapter framework under the key
 * "ADMOB" and hands out loaders for rewarded, banner, native and interstitial ads. Each loader
 * reads the AdMob ad unit id from the "ad_unit_id" field of its params JSON. A missing id is
 * reported through the callback's onAdLoadFailed rather than thrown. Banner and native loaders
 * also pass the outcome of each load to the onAdLoadedOrFailed function given at creation, through
 * the BannerAdListener and NativeAdListener classes. Native and interstitial loads need an
 * Activity and fail through the callback without one.
 */
package com.adivery.sdk.networks.admob

import android.app.Activity
import android.content.Context
import android.util.Log

import com.adivery.sdk.AdiveryCore
import com.adivery.sdk.AdiveryNativeCallback
import com.adivery.sdk.AdTask
import com.adivery.sdk.BannerAdLoader
import com.adivery.sdk.BannerSize
import com.adivery.sdk.InterstitialAdLoader
import com.adivery.sdk.InterstitialCallback
import com.adivery.sdk.InterstitialLoader
import com.adivery.sdk.Logger
import com.adivery.sdk.NativeAdLoader
import com.adivery.sdk.NetworkAdapter
import com.adivery.sdk.RewardedAdLoader
import com.adivery.sdk.SequenceProducer
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.nativead.NativeAd

import org.json.JSONException
import org.json.JSONObject

class AdMobAdapter : NetworkAdapter("ADMOB", "com.google.android.gms.ads.MobileAds") {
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

    override fun initialize() {
        Logger.debug("Admob initialize called")
        // The completion listener only logs the status, and nothing in this adapter waits for it
        // before loading.
        MobileAds.initialize(getContext()) { status: InitializationStatus ->
            Log.i("AdMobAdapter.class", "Admob initialized: $status")
        }
    }
    /**
     * The flag has no effect on AdMob logging.
     */
    override fun setLoggingEnabled(loggingEnabled: Boolean) {}
    /**
     * The placementId argument is ignored, and the id comes from the network's params; getString
     * throws JSONException when "ad_unit_id" is absent, so callers see that exception.
     */
    @Throws(JSONException::class)
    override fun getPlacementId(placementId: String, network: SequenceProducer.Network): String {
        Logger.info("getPlacementId: ${network.getParams()}")
        return network.getParams()
            .getString("ad_unit_id")
    }
    override fun createRewardedAd(): RewardedAdLoader {
        Logger.debug("Admob createRewarded called")
        return AdMobRewardedAd()
    }
    override fun createBannerAd(bannerSize: BannerSize, onAdLoadedOrFailed: (success: Boolean) -> Unit): BannerAdLoader = createBanner(bannerSize, onAdLoadedOrFailed)
    override fun createNativeAd(onAdLoadedOrFailed: (success: Boolean) -> Unit): NativeAdLoader = createNative(onAdLoadedOrFailed)
    private fun createBanner(bannerSize: BannerSize, onAdLoadedOrFailed: (success: Boolean) -> Unit): BannerAdLoader {
        return AdMobBannerAdapter(bannerSize, onAdLoadedOrFailed)
    }

    private fun createNative(onAdLoadedOrFailed: (success: Boolean) -> Unit): NativeAdLoader {
        // The AdMob native loader is created per call and keeps onAdLoadedOrFailed so
        // NativeAdListener can report results.
        return object : NativeAdLoader() {

            override fun loadAd(
                activityOrAppContext: Context,
                params: JSONObject,
                callback: AdiveryNativeCallback,
                timeoutMs: Long?
            ) {
                // An application Context fails at once through the callback, and
                // onAdLoadedOrFailed is not invoked in that case.
                if (activityOrAppContext is Activity) {
                    loadNativeAd(activityOrAppContext, params, callback, onAdLoadedOrFailed)
                } else {
                    Logger.debug("AdmobAdapter: Native ads require passing activity as Context parameter")
                    callback.onAdLoadFailed("AdMob: Native ads require passing activity as Context parameter")
                }
            }
        }
    }

    /**
     * Each NativeAd that AdMob delivers is wrapped in AdMobNativeAd and handed to
     * callback.onAdLoaded here, while NativeAdListener only reports load success or failure and
     * clicks.
     */
    private fun loadNativeAd(
        context: Context,
        params: JSONObject,
        callback: AdiveryNativeCallback,
        onAdLoadedOrFailed: (success: Boolean) -> Unit
    ) {
        var adUnitId: String
        // A missing or non-string id returns before any AdLoader is built, so no AdMob request is
        // made.
        try {
            adUnitId = params.getString("ad_unit_id")
        } catch (e : JSONException) {
            callback.onAdLoadFailed("AdMob: ad_unit_id is invalid.")
            return
        }

        val adLoader: AdLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd: NativeAd ->
                callback.onAdLoaded(AdMobNativeAd(nativeAd, callback))
            }
            .withAdListener(NativeAdListener(callback, onAdLoadedOrFailed))
            .build()

        // The request is a plain default AdRequest with no extra targeting.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun createInterstitialAd(): InterstitialAdLoader {
        return object : InterstitialAdLoader() {
            override fun loadAd(
                activityOrAppContext: Context,
                params: JSONObject,
                callback: InterstitialCallback,
                timeoutMs: Long?
            ) {
                var adUnitId: String
                try {
                    adUnitId = params.getString("ad_unit_id")
                } catch (e : JSONException) {
                    callback.onAdLoadFailed("Admob: ad_unit_id is invalid.")
                    return
                }
                // The tracked current Activity takes priority over the passed context; the passed
                // context is used only if the tracker has none and it is itself an Activity. For
                // example, with an application Context and no tracked Activity, the load fails
                // with "Provided context must be instance of Activity".
                var activity = getManager().getActivityTracker().getCurrentActivity()
                if (activity == null) {
                    if (activityOrAppContext is Activity) {
                        activity = activityOrAppContext
                    }
                }
                if (activity != null) {
                    InterstitialLoader(activity, adUnitId, callback).load()
                } else {
                    callback.onAdLoadFailed("Provided context must be instance of Activity")
                }
            }
        }
    }
}
