/*
 * Connects the MBridge SDK to the adapter base. initialize builds a configuration map from app_id
 * and app_key and runs the SDK init on TaskRunner. Each loader factory builds its own handler or
 * view from the per-load JSON and wires it to a listener that reports to the caller's callback.
 * Rewarded loads share one Ref slot between the listener and the loaded RewardVideoAd.
 */
package com.adivery.sdk.networks.mbridge

import android.content.Context
import com.adivery.sdk.AdNetworkAdapter
import com.adivery.sdk.BannerAdLoader
import com.adivery.sdk.BannerSize
import com.adivery.sdk.InterstitialAdLoader
import com.adivery.sdk.Mediation
import com.adivery.sdk.Promise
import com.adivery.sdk.RewardedAdCallback
import com.adivery.sdk.RewardedAdLoader
import com.adivery.sdk.SdkCore
import com.adivery.sdk.TaskRunner
import com.mbridge.msdk.out.MBRewardVideoHandler
import com.mbridge.msdk.out.MBridgeSDKFactory
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

class MBridgeAdapter : AdNetworkAdapter("MINTEGRAL", "com.mbridge.msdk.MBridgeSDK") {

    override fun createInterstitialLoader(): InterstitialAdLoader {
        // Any failure reading "local", such as a missing key, gives false; the same guard repeats
        // in the other factories and in initialize.
        val isBMSDK = try {
            getParams().getString("local").equals("true")
        } catch (e: Throwable) {
            false
        }

        val mediationUrl = getParams().optString("mediation_url")

        return MBridgeInterstitialAdapter()
    }

    override fun createRewardedLoader(): RewardedAdLoader {
        val isBMSDK = try {
            getParams().getString("local").equals("true")
        } catch (e: Throwable) {
            false
        }

        val mediationUrl = getParams().optString("mediation_url")

        return object : RewardedAdLoader() {
            override fun load(
                context: Context,
                json: JSONObject,
                callback: RewardedAdCallback,
                timeout: Long?
            ) {
                val placementId = json.optString("placement_id", "")
                val unitId = json.optString("unit_id")

                // If either id is empty or absent the method returns without calling the callback,
                // so neither a load nor a failure is reported.
                if (placementId.isEmpty() || unitId.isEmpty()) {
                    return
                }

                // Built with the SDK's own context, not the context passed to load.
                val reward = MBRewardVideoHandler(getSdk().getContext(), placementId, unitId)
                // Filled in once the loaded ad is handed out; run when showing fails
                val showFailHandler = Ref.ObjectRef<(() -> Unit)?>()

                // The same showFailHandler instance goes to the listener, which passes it on to
                // the RewardVideoAd it creates on load success.
                reward.setRewardVideoListener(
                    MBridgeRewardVideoListener(
                        callback,
                        reward,
                        showFailHandler,
                        this@MBridgeAdapter,
                        placementId
                    )
                )
                reward.load()
            }
        }
    }

    override fun initialize() {
        val isBMSDK = try {
            getParams().getString("local").equals("true")
        } catch (e: Throwable) {
            false
        }
        val mediationUrl = getParams().optString("mediation_url")

        // getString throws JSONException when either key is missing, before any SDK call is made.
        val appId = getParams().getString("app_id")
        val appKey = getParams().getString("app_key")

        val mSdk = MBridgeSDKFactory.getMBridgeSDK()
        val map = mSdk.getMBConfigurationMap(appId, appKey)

        // Only the init call runs through TaskRunner; the configuration map is built on the
        // calling thread.
        TaskRunner.execute {
            mSdk.init(map, getSdk().getContext(), MBridgeInitListener())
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

    /**
     * Ignores the incoming id and returns the network's unit_id, throwing if that key is absent.
     */
    @Throws(JSONException::class)
    override fun resolvePlacementId(placementId: String, network: Mediation.Network): String =
        network.getParams().getString("unit_id")

    override fun setLoggingEnabled(loggingEnabled: Boolean) {}

    override fun createNativeLoader(onAdLoadedOrFailed: (Any?) -> Unit) = MBridgeNativeLoader(onAdLoadedOrFailed)

    override fun createBannerLoader(bannerSize: BannerSize, onAdLoadedOrFailed: (Any?) -> Unit): BannerAdLoader =
        MBridgeBannerLoader(bannerSize, onAdLoadedOrFailed)
}
