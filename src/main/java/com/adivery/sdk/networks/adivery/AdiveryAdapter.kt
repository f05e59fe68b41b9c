/*
 * Connects the SDK's own ad server to the generic network-adapter framework: it requests ads,
 * records each request in the event store and builds rewarded, native, interstitial, banner and
 * video ads from the returned JSON. In requestAd, a row is inserted before loading; handleResponse
 * or handleError later fills in its status and duration. A placement policy, from init params or
 * from this network's entry in a response, replaces the shared placementStates list, which
 * isReady, canShow and show read. Every loader runs AdObject.parse and passes the parsed object to
 * a builder that calls the caller's callback. initialize must run before vastUrl is read, because
 * it is lateinit.
 */
package com.adivery.sdk.networks.adivery

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import com.adivery.sdk.AdNetworkAdapter
import com.adivery.sdk.AdPromise
import com.adivery.sdk.AdRequestException
import com.adivery.sdk.AdRequests
import com.adivery.sdk.AdResponse
import com.adivery.sdk.AdiveryBannerCallback
import com.adivery.sdk.AdiveryCore
import com.adivery.sdk.AdiveryLogger
import com.adivery.sdk.AdiveryNativeCallback
import com.adivery.sdk.AssetCache
import com.adivery.sdk.BannerLoader
import com.adivery.sdk.BannerSize
import com.adivery.sdk.FullscreenView
import com.adivery.sdk.InterstitialCallback
import com.adivery.sdk.InterstitialLoader
import com.adivery.sdk.NativeLoader
import com.adivery.sdk.PlacementState
import com.adivery.sdk.RewardedCallback
import com.adivery.sdk.RewardedLoader
import com.adivery.sdk.Session
import com.adivery.sdk.Utils
import com.adivery.sdk.VideoCallback
import com.adivery.sdk.VideoLoader

import org.json.JSONException
import org.json.JSONObject

import kotlin.math.floor

class AdiveryAdapter : AdNetworkAdapter("ADIVERY", "com.adivery.sdk.Adivery") {

    companion object {

        /**
         * Takes the "policy" object from the first response network whose name equals this
         * adapter's network name, applies it, stamps the response with the event row id and writes
         * status and elapsed time to that row. A matching entry without "policy" makes
         * getJSONObject throw. The response itself is returned unchanged.
         */
        private fun handleResponse(
            adapter: AdiveryAdapter,
            adObjectId: Long?,
            adivery: AdiveryCore,
            startTime: Long,
            response: AdResponse.Result?
        ): AdResponse.Result? {
            var policy: JSONObject? = null
            response?.networks()?.let {
                for (e in it) {
                    if (e?.name() == adapter.networkName()) {
                        policy = e?.params()?.getJSONObject("policy")
                        break
                    }
                }
            }
            // The `!!` is needed because policy is a local var assigned inside a lambda, so Kotlin
            // cannot smart-cast it.
            if (policy != null)
                adapter.applyPolicy(policy!!)
            response?.setDbId(adObjectId)

            if (adObjectId != null) {
                adivery.eventStore()?.apply {
                    val duration = System.currentTimeMillis() - startTime
                    // With a null response the safe call yields null, and toString() on it gives
                    // the text "null".
                    val status = response?.statusCode().toString()
                    update(adObjectId, status = status, duration = duration.toString())
                }
            }
            return response
        }

        /**
         * Records the failure code only when the cause is an AdRequestException and a row exists;
         * it always rethrows, so the promise stays failed and the declared return value is never
         * produced.
         */
        private fun handleError(
            adObjectId: Long?,
            adivery: AdiveryCore,
            startTime: Long,
            t: Throwable
        ): AdResponse.Result? {
            if (t.cause is AdRequestException && adObjectId != null) {
                adivery.eventStore()?.apply {
                    val status = (t.cause as AdRequestException).code().toString()
                    update(
                        adObjectId,
                        status = status,
                        duration = (System.currentTimeMillis() - startTime).toString()
                    )
                }
            }
            throw t
        }
    }

    /**
     * Set from the required "vast_url" init param; getString throws if it is absent.
     */
    lateinit var vastUrl: String
    /**
     * Holds the placements from the last applied policy; a placement not listed here counts as
     * ready and showable.
     */
    private val placementStates = ArrayList<PlacementState>()

    override fun requestAd(
        context: Context,
        adivery: AdiveryCore,
        placementId: String,
        placementType: String,
        response: AdResponse.Result?,
        count: Int
    ): AdPromise<AdResponse.Result?> {
        // An already available response is returned as is, without a new request
        if (response != null) {
            // Wraps the given response so callers get the same promise type whether or not a
            // request was made.
            return AdPromise.of { response }
        }
        val startTime = System.currentTimeMillis()
        // Null when there is no event store; then no row is updated later.
        val adObjectId = adivery.eventStore()
            ?.insert(startTime.toString(), Session.id(), placementId, placementType)
        return AdRequests.load(context, adivery, placementId, placementType, count)
            .then { handleResponse(this, adObjectId, adivery, startTime, it) }
            .onError { handleError(adObjectId, adivery, startTime, it) }
    }

    /**
     * Returns the id unchanged for every ad type.
     */
    override fun getPlacementId(placementId: String, adType: AdResponse.Network): String {
        return placementId
    }

    override fun setLoggingEnabled(enabled: Boolean) {
        AdiveryLogger.setEnabled(enabled)
    }

    override fun initialize() {
        AdiveryLogger.debug("adivery initialize called")
        // Impression caps come from the optional "impression_caps" array; when it is missing only
        // a warning is logged.
        adivery().impressionCaps().also { cacheManager ->
            params().optJSONArray("impression_caps")?.let {
                cacheManager.load(it)
            } ?: AdiveryLogger.warn("No ImpressionCap found.")
        }
        vastUrl = params().getString("vast_url")
        // The initial policy is optional; a policy in a later ad response replaces it.
        params().optJSONObject("policy")?.let {
            applyPolicy(it)
        }
    }

    override fun isReady(placementId: String): Boolean {
        // A placement the policy does not list is reported as ready.
        val placement = placementStates.find { it.placementId() == placementId } ?: return true
        return placement.isActive()
    }

    override fun canShow(placementId: String): Boolean {
        val placement = placementStates.find { it.placementId() == placementId } ?: return true
        // Needs both flags: for example, an active placement that is still backed off returns
        // false.
        return placement.isActive() && !placement.isBackedOff()
    }

    override fun show(placementId: String) {
        // Does nothing for a placement the policy does not list.
        placementStates.find { it.placementId() == placementId }?.onShown()
    }

    override fun createRewardedLoader(): RewardedLoader {
        return object : RewardedLoader() {

            override fun loadAd(
                context: Context, obj: JSONObject, callback: RewardedCallback, adObjectId: Long?
            ) {
                AdObject.parse(obj, callback, adivery().assetFetcher()) {
                    showInterstitial(context, it!!, callback, adObjectId)
                }
            }
        }
    }

    override fun createNativeLoader(onAdLoaded: (hasLoaded: Boolean) -> Unit): NativeLoader {
        return object : NativeLoader() {

            override fun loadAd(
                context: Context,
                obj: JSONObject,
                callback: AdiveryNativeCallback,
                adObjectId: Long?
            ) {
                AdObject.parse(obj, callback, adivery().assetFetcher()) {
                    // A null parse result is dropped, so neither the callback nor onAdLoaded is
                    // called.
                    if (it != null) {
                        buildNativeAd(context, it, adObjectId, onAdLoaded)
                    }
                }
            }
        }
    }

    override fun createInterstitialLoader(): InterstitialLoader {
        return object : InterstitialLoader() {

            override fun loadAd(
                context: Context, obj: JSONObject, callback: InterstitialCallback, adObjectId: Long?
            ) {
                AdObject.parse(obj, callback, adivery().assetFetcher()) {
                    callback.onAdLoaded(
                        InterstitialAdLoaded(context, it, adObjectId, this@AdiveryAdapter)
                    )
                }
            }
        }
    }

    override fun createBannerLoader(
        bannerSize: BannerSize,
        onAdLoadedOrFailed: (hasLoaded: Boolean) -> Unit
    ): BannerLoader {
        // Only the size is forwarded.
        return newBannerLoader(bannerSize)
    }

    override fun createVideoLoader(): VideoLoader {
        return object : VideoLoader() {

            override fun loadAd(
                context: Context, obj: JSONObject, callback: VideoCallback, adObjectId: Long?
            ) {
                AdObject.parse(obj, callback, adivery().assetFetcher()) {
                    buildVideoAd(context, it, adObjectId, callback)
                }
            }
        }
    }

    //region Banner
    private fun newBannerLoader(bannerSize: BannerSize): BannerLoader {
        return object : BannerLoader() {
            override fun loadAd(
                context: Context,
                obj: JSONObject,
                callback: AdiveryBannerCallback,
                adObjectId: Long?
            ) {
                // Views are created here, so building is posted to the UI thread.
                AdObject.parse(obj, callback, adivery().assetFetcher()) { adObject ->
                    Utils.runOnUiThread {
                        showBanner(context, bannerSize, adObject, callback, adObjectId)
                    }
                }
            }
        }
    }

    private fun showBanner(
        context: Context,
        bannerSize: BannerSize,
        adObject: AdObject?,
        bannerCallback: AdiveryBannerCallback,
        adObjectId: Long?
    ) {
        // Width and height are converted to whole pixels, rounding down; for example, width -1
        // uses the full screen width and height -2 uses the adaptive height.
        val bannerLayout = FrameLayout(context)
        val width = floor(toPixels(bannerSize.width, context)).toInt()
        val height = floor(heightToPixels(bannerSize.height, context)).toInt()
        val lp = FrameLayout.LayoutParams(width, height)
        // The ad view is built with the application context, not the caller's context.
        bannerLayout.addView(AdiveryAdView(context.applicationContext, adObject!!), lp)
        bannerCallback.onAdLoaded(bannerLayout)
        // Marks the event row as shown at the current time; without a row id only an error is
        // logged.
        if (adObjectId != null) {
            adivery().eventStore()?.update(
                adObjectId,
                isShown = true,
                shownTime = System.currentTimeMillis().toString()
            )
        } else {
            AdiveryLogger.error("DB ID should not be null!")
        }
    }

    // -1 stands for the full screen width
    private fun toPixels(desired: Int, context: Context): Float {
        // For example, 320 becomes Utils.dpToPx(320) and -1 becomes displayMetrics.widthPixels.
        return if (desired != -1) Utils.dpToPx(desired, context).toFloat() else getScreenWidth(context)
            .toFloat()
    }

    private fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    // -2 stands for an adaptive height
    private fun heightToPixels(desired: Int, context: Context): Float {
        // Any value other than -2 is converted from dp.
        return if (desired != -2) Utils.dpToPx(desired, context) else getAdaptiveBannerHeight(context)
    }

    private fun getAdaptiveBannerHeight(context: Context): Float {
        return Utils.dpToPx(getStandardBannerHeight(context), context)
    }


    private fun getStandardBannerHeight(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        // Despite its name, densityDpi holds the screen height in dp: 1920 px at density 3 gives
        // 640, so 50 is used; 2560 px at density 2 gives 1280, so 90 is used.
        val densityDpi = (displayMetrics.heightPixels / displayMetrics.density).toInt()
        return if (densityDpi <= 720) {
            50
        } else {
            90
        }
    }
    //endregion

    //region Video

    fun buildVideoAd(
        context: Context,
        adObject: AdObject?,
        adObjectId: Long?,
        fullscreenTypeVideoCallback: VideoCallback
    ) {
        AdiveryLogger.debug("calling on ad loaded")

        // Wraps the possibly null ad object in VideoAdLoaded and reports it as loaded.
        fullscreenTypeVideoCallback.onAdLoaded(VideoAdLoaded(context, adObject, adObjectId, this))
    }

    //endregion

    //region Activity

    private fun showInterstitial(
        context: Context,
        adObject: AdObject,
        callback: RewardedCallback,
        adObjectId: Long?
    ) {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        val activity = context as Activity
        Utils.runOnUiThread {
            createActivity(context, activity, adObject, callback, adObjectId)
        }
    }

    private fun createActivity(
        context: Context,
        activity: Activity,
        adObject: AdObject,
        callback: RewardedCallback,
        adObjectId: Long?
    ) {
        val rootLayout = FrameLayout(context)

        var appName: String
        try {
            // Reads the localized app label; if the lookup throws, the non-localized label is
            // used.
            appName = adivery().context().getString(adivery().context().applicationInfo.labelRes)
        } catch (ignored: Throwable) {
            appName = adivery().context().applicationInfo.nonLocalizedLabel.toString()
        }

        val fullscreenView = FullscreenView(activity, rootLayout)
        val appIconRes = Utils.appIconStream(appContext())

        // Writes into the ad's content JSON before the ad view is created from it.
        adObject.content().put("sdk_version", "4.8.7")

        val adView = AdiveryAdView(
            (context as Activity).applicationContext,
            adObject,
            FullscreenViewListener(fullscreenView),
            appName,
            appIconRes
        )
        adView.setAppIconRes(appIconRes)
        rootLayout.addView(adView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // The fullscreen view is prepared before onAdLoaded, so it is set up when the callback
        // receives it.
        fullscreenView.prepare()
        callback.onAdLoaded(ActivityAdLoaded(fullscreenView, callback, adObjectId, this))
    }

    //endregion

    //region Native

    private fun buildNativeAd(
        context: Context,
        adObject: AdObject,
        adObjectId: Long?,
        onAdLoadedOrFailed: (hasLoaded: Boolean) -> Unit
    ) {
        // This cast holds when the object came from the native loader, which passes an
        // AdiveryNativeCallback to AdObject.parse.
        val callback = adObject.callback() as AdiveryNativeCallback
        try {
            val nativeAd = createNativeAd(context, adObject, adObjectId)
            // Each extra ad shares the same event row id; a JSONException in any of them fails the
            // whole load.
            val extraAds = adObject.extraAds()?.map {
                createNativeAd(context, it, adObjectId)
            }
            callback.onAdLoaded(
                nativeAd.apply {
                    // The extras are copied into an ArrayList, or null is passed when the ad has
                    // none.
                    setExtraAds(extraAds?.let { ArrayList(extraAds) })
                })
            onAdLoadedOrFailed.invoke(true)
        } catch (ignored: JSONException) {
            AdiveryLogger.error("Failed to parse ad object", ignored)
            callback.onAdLoadFailed("Internal error.")
            onAdLoadedOrFailed.invoke(false)
        }
    }

    private fun createNativeAd(
        context: Context,
        adObject: AdObject,
        adObjectId: Long?
    ): AdiveryNativeAd {
        val content = adObject.content()
        // headline and call_to_action are required, and getString throws a JSONException that
        // buildNativeAd catches; the optString fields default to an empty string.
        val headline = content.getString("headline")
        val callToAction = content.getString("call_to_action")
        val description = content.optString("description")
        val advertiser = content.optString("advertiser")

        val images = adObject.images()
        val icon = images.optString("icon")
        val image = images.optString("image")


        return NativeAdLoaded(
            headline,
            description,
            advertiser,
            callToAction,
            this,
            icon,
            image,
            adObject,
            adObjectId,
            context
        )
    }

    //endregion

    private fun applyPolicy(policy: JSONObject) {
        // The list is cleared first, so the new policy replaces the old one entirely; a missing
        // key in any placement throws JSONException.
        placementStates.clear()
        policy.getJSONArray("placements").apply {
            (0 until this.length()).map { this.getJSONObject(it) }.forEach {
                it.apply {
                    placementStates.add(
                        PlacementState(
                            this.getString("placement_id"),
                            this.getInt("backoff"),
                            this.getBoolean("active")
                        )
                    )
                }
            }
        }
    }

    //region Utils
    fun loadDrawable(imagePath: String?): Drawable? {
        // Any failure while opening or decoding the cached asset is logged and returns null.
        return try {
            val imgStream = AssetCache.open(imagePath)
            Drawable.createFromStream(imgStream, null)
        } catch (ignored: Exception) {
            AdiveryLogger.error(
                java.lang.String.format("Failed to load image asset from path %s", imagePath),
                ignored
            )
            null
        }
    }

    //endregion
}
