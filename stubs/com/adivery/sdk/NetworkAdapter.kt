// Stand-in for the Adivery SDK (not served): com.adivery.sdk.NetworkAdapter, the base of a mediation adapter (the
// spelling the AdMob and Chartboost adapters use). The SDK fills in the manager, the network's
// parameters and the placements before it calls initialize().
package com.adivery.sdk

import android.app.Activity
import android.content.Context
import org.json.JSONObject
import java.lang.ref.WeakReference

abstract class NetworkAdapter(val networkName: String, val sdkClassName: String) {
    private lateinit var manager: Manager
    private var params = JSONObject()
    private var userConsent = false
    private val placements = HashMap<String, PlacementEntry>()

    abstract fun initialize()

    abstract fun setLoggingEnabled(loggingEnabled: Boolean)

    abstract fun requestAd(
        context: Context, adivery: AdiveryCore, placementId: String, placementType: String,
        response: SequenceProducer.Response, count: Int
    ): AdTask

    abstract fun getPlacementId(placementId: String, network: SequenceProducer.Network): String

    open fun createRewardedAd(): RewardedAdLoader? = null

    open fun createInterstitialAd(): InterstitialAdLoader? = null

    open fun createBannerAd(bannerSize: BannerSize, onAdLoadedOrFailed: (success: Boolean) -> Unit): BannerAdLoader? = null

    open fun createNativeAd(onAdLoadedOrFailed: (success: Boolean) -> Unit): NativeAdLoader? = null

    fun setUp(manager: Manager, params: JSONObject, userConsent: Boolean) {
        this.manager = manager
        this.params = params
        this.userConsent = userConsent
    }

    fun getManager(): Manager = manager

    fun getContext(): Context = manager.getApplicationContext()

    fun getParams(): JSONObject = params

    fun hasUserConsent(): Boolean = userConsent

    fun getPlacementEntry(placementId: String): PlacementEntry? = placements[placementId]

    class Manager(private val applicationContext: Context) {
        private val activityTracker = ActivityTracker()

        fun getApplicationContext(): Context = applicationContext

        fun getActivityTracker(): ActivityTracker = activityTracker
    }

    class ActivityTracker {
        private var current: WeakReference<Activity>? = null

        fun getCurrentActivity(): Activity? = current?.get()

        fun setCurrentActivity(activity: Activity?) {
            current = activity?.let { WeakReference(it) }
        }
    }

    /** A placement's state: the network entry that serves it and the waterfall it belongs to. */
    class PlacementEntry(private val network: NetworkEntry?, private val sequence: Sequence?) {
        fun getNetwork(): NetworkEntry? = network

        fun getSequence(): Sequence? = sequence
    }

    class NetworkEntry(private val eventTracker: EventTracker?) {
        fun getEventTracker(): EventTracker? = eventTracker

        fun getTracker(): EventTracker? = eventTracker
    }

    fun interface EventTracker {
        fun track(event: String)
    }

    fun interface Sequence {
        fun loadNext()
    }
}
