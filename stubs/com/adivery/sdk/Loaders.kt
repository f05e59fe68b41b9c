// Stand-in for the Adivery SDK (not served): the per-format loaders of com.adivery.sdk that the mediation adapters
// subclass. The adapters override one of two spellings, load or loadAd; load hands on to loadAd.
package com.adivery.sdk

import android.content.Context
import org.json.JSONObject

open class BannerAdLoader {
    open fun load(context: Context, json: JSONObject, callback: AdiveryBannerCallback, timeout: Long?) =
        loadAd(context, json, callback, timeout)

    open fun loadAd(context: Context, json: JSONObject, callback: AdiveryBannerCallback, timeout: Long?) {
        callback.onAdLoadFailed("No ad to load")
    }
}

open class NativeAdLoader {
    open fun load(context: Context, json: JSONObject, callback: AdiveryNativeCallback, timeout: Long?) =
        loadAd(context, json, callback, timeout)

    open fun loadAd(context: Context, json: JSONObject, callback: AdiveryNativeCallback, timeout: Long?) {
        callback.onAdLoadFailed("No ad to load")
    }
}

open class InterstitialAdLoader {
    open fun load(context: Context, json: JSONObject, callback: InterstitialAdCallback, timeout: Long?) =
        loadAd(context, json, callback, timeout)

    open fun loadAd(context: Context, json: JSONObject, callback: InterstitialCallback, timeout: Long?) {
        callback.onAdLoadFailed("No ad to load")
    }
}

open class RewardedAdLoader {
    open fun load(context: Context, json: JSONObject, callback: RewardedAdCallback, timeout: Long?) {
        callback.onAdLoadFailed("No ad to load")
    }
}
