// Stand-in for the Adivery SDK (not served): com.adivery.sdk.AdNetworkAdapter, the base of a mediation adapter (the
// spelling the IronSource and Mintegral adapters use). The SDK fills in its core, the network's
// parameters and the placements before it calls initialize().
package com.adivery.sdk

import android.content.Context
import org.json.JSONObject

abstract class AdNetworkAdapter(val networkName: String, val sdkClassName: String) {
    private lateinit var sdk: SdkCore
    private var params = JSONObject()
    private val placements = HashMap<String, NetworkAdapter.PlacementEntry>()

    abstract fun initialize()

    abstract fun setLoggingEnabled(loggingEnabled: Boolean)

    abstract fun loadResponse(
        context: Context, adivery: SdkCore, placementId: String, placementType: String,
        response: Mediation.Response?, count: Int
    ): Promise

    abstract fun resolvePlacementId(placementId: String, network: Mediation.Network): String

    open fun createRewardedLoader(): RewardedAdLoader? = null

    open fun createInterstitialLoader(): InterstitialAdLoader? = null

    open fun createBannerLoader(bannerSize: BannerSize, onAdLoadedOrFailed: (Any?) -> Unit): BannerAdLoader? = null

    open fun createNativeLoader(onAdLoadedOrFailed: (Any?) -> Unit): NativeAdLoader? = null

    fun setUp(sdk: SdkCore, params: JSONObject) {
        this.sdk = sdk
        this.params = params
    }

    fun getSdk(): SdkCore = sdk

    fun getParams(): JSONObject = params

    fun getPlacement(placementId: String): NetworkAdapter.PlacementEntry? = placements[placementId]
}
