/*
 * Packs one of many deferred ad actions into a Runnable: type picks the action, and param1 and
 * param2 carry its two inputs, which run casts back to the classes that action expects. The
 * actions load AdMob native, rewarded and banner ads, show a loaded rewarded ad, build and load a
 * Unity banner, bind a loaded native ad into a prepared view holder, or report errors to request
 * and show callbacks. Whoever builds an AdTask must pair type with params of the matching classes,
 * because a mismatch only shows up as a ClassCastException once run executes.
 */
package ir.tapsell.plus

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.TextView

import com.adivery.sdk.A
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

import io.appmetrica.analytics.billinginterface.internal.ProductInfo
import io.appmetrica.analytics.idsync.impl.G

import ir.tapsell.plus.model.AdNetworkEnum
import ir.tapsell.plus.model.ZoneModel
import ir.tapsell.plus.model.request.GeneralAdRequestParams
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams
import ir.tapsell.plus.model.show.AdNetworkShowParams
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams

import kotlin.jvm.internal.Ref

/**
 * type selects a branch from 0 to 22, and any other value, negative or larger, falls to the last
 * branch; param1 and param2 are untyped and mean something different for each type.
 */
class AdTask(
    @JvmField val type: Int,
    @JvmField val param1: Any?,
    @JvmField val param2: Any?
) : Runnable {

    /**
     * Shortcut for error report 7. It stores the error as param1 and the request params as param2,
     * the reverse of its own argument order, and that is the order case 7 casts back.
     */
    constructor(params: GeneralAdRequestParams, adNetworkError: AdNetworkError2) : this(7, adNetworkError, params)

    /**
     * Needed for the generic Function1 cast in case 17; every other cast is checked when it runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            // Native load: one AdLoader for the zone id gets a listener for the loaded native ad
            // and one for ad events, both given the same loader and params, then loads with the
            // loader's own adRequest.
            0 -> {
                val nativeLoader = param1 as AdMobNativeAd
                val generalAdRequestParams = param2 as GeneralAdRequestParams
                AdLoader.Builder(generalAdRequestParams.activity, generalAdRequestParams.adNetworkZoneId)
                    .forNativeAd(AdMobNativeAdLoadedListener(nativeLoader, generalAdRequestParams))
                    .withAdListener(AdMobNativeAdListener(nativeLoader, generalAdRequestParams))
                    .build().loadAd(nativeLoader.adRequest)
            }
            // Cases 1, 2, 11, 12, 15 to 20, 22 and the fallback only cast both params and pass
            // them to a static a on the named type; their effect is decided in that call.
            1 -> com.adivery.sdk.d0.a(param1 as Ref.LongRef, param2 as Runnable)
            2 -> com.chartboost.sdk.Tracking.e.a(param1 as com.chartboost.sdk.Tracking.e, param2 as com.chartboost.sdk.Tracking.i)
            // Shows an already loaded rewarded ad: the holder supplies both the RewardedAd and the
            // Activity to show it on, and the reward listener gets the video wrapper and the
            // holder.
            3 -> {
                val rewardedVideo = param1 as AdMobRewardedVideo
                val rewardedHolder = param2 as AdMobRewardedAdHolder
                rewardedHolder.rewardedAd.show(rewardedHolder.activity, AdMobRewardListener(rewardedVideo, rewardedHolder))
            }
            // Starts a rewarded load for the zone id with the video's adRequest; the outcome
            // arrives later through the callback, not as a result of this call.
            4 -> {
                val rewardedVideo = param1 as AdMobRewardedVideo
                val params = param2 as GeneralAdRequestParams
                RewardedAd.load(params.activity, params.adNetworkZoneId, rewardedVideo.adRequest, AdMobRewardedLoadCallback(rewardedVideo, params))
            }
            5 -> {
                val standardBanner = param1 as AdMobStandardBanner
                val standardBannerAdRequestParams = param2 as StandardBannerAdRequestParams
                // Stays null for any banner type that has no AdMob size, which sends the request
                // to the error branch below.
                var adSize: AdSize? = null
                // Maps by name to AdMob sizes, for example BANNER_320x100 becomes LARGE_BANNER and
                // BANNER_300x250 becomes MEDIUM_RECTANGLE.
                when (standardBannerAdRequestParams.tapsellPlusBannerType) {
                    TapsellPlusBannerType.BANNER_320x50 -> adSize = AdSize.BANNER
                    TapsellPlusBannerType.BANNER_468x60 -> adSize = AdSize.FULL_BANNER
                    TapsellPlusBannerType.BANNER_728x90 -> adSize = AdSize.LEADERBOARD
                    TapsellPlusBannerType.BANNER_300x250 -> adSize = AdSize.MEDIUM_RECTANGLE
                    TapsellPlusBannerType.BANNER_320x100 -> adSize = AdSize.LARGE_BANNER
                    else -> {}
                }
                if (adSize != null) {
                    // Size and unit id are set before loadAd, and the listener is handed this
                    // AdView together with the banner and params.
                    val adView = AdView(standardBannerAdRequestParams.activity)
                    adView.setAdSize(adSize)
                    adView.setAdUnitId(standardBannerAdRequestParams.adNetworkZoneId)
                    adView.setAdListener(AdMobBannerListener(standardBanner, standardBannerAdRequestParams, adView))
                    adView.loadAd(standardBanner.adRequest)
                } else {
                    // No load is attempted; the failure goes to the banner's onError, tagged
                    // AD_MOB with the zone id.
                    Logger.warn("AdMobStandardBanner", "This Banner Size is not Valid for AdMob!")
                    standardBanner.onError(AdNetworkError2(standardBannerAdRequestParams.adNetworkZoneId, AdNetworkEnum.AD_MOB, "This Banner Size is not Valid for AdMob!"))
                }
            }
            // Reports that this ad type was not set up for the network, naming
            // implementation.adNetwork in the error.
            6 -> {
                val implementation = param1 as AdNetworkImplementation
                val generalAdRequestParams1 = param2 as GeneralAdRequestParams
                generalAdRequestParams1.adNetworksCallback.onError(AdNetworkError2(generalAdRequestParams1.adNetworkZoneId, implementation.adNetwork, "This Ad Type Is Not Initialized In This AdNetwork!"))
            }
            // Forwards a ready-made error, as the secondary constructor stores it, to the
            // request's callback.
            7 -> {
                val generalAdRequestParams2 = param2 as GeneralAdRequestParams
                val adNetworkError = param1 as AdNetworkError2
                generalAdRequestParams2.adNetworksCallback.onError(adNetworkError)
            }
            // Fails a request through its callback, building the error from the zone's id and
            // name.
            8 -> {
                val requestCallback = param1 as RequestCallback
                val zoneModel = param2 as ZoneModel
                requestCallback.onError(AdNetworkError2(zoneModel.zoneId, zoneModel.name, "Ad Networks Not initialized!"))
            }
            // Hands the request to a loader; cases 9 and 10 differ only in the interface and
            // method they call.
            9 -> {
                val adNetwork = param1 as AdLoadHandler
                val generalAdRequestParams7 = param2 as GeneralAdRequestParams
                adNetwork.loadHandler(generalAdRequestParams7)
            }
            10 -> {
                val adNetwork = param1 as VideoAdLoader
                val generalAdRequestParams8 = param2 as GeneralAdRequestParams
                adNetwork.loadVideo(generalAdRequestParams8)
            }
            11 -> io.appmetrica.analytics.billing.impl.j.a(param1 as io.appmetrica.analytics.billing.impl.j, param2 as ProductInfo)
            12 -> com.microsoft.clarity.k.l.a(param1 as com.microsoft.clarity.k.l, param2 as Activity)
            13 -> {
                val nativeBannerHolder = param1 as NativeBannerHolder
                val nativeAd = param2 as NativeAd

                val container = nativeBannerHolder.container
                val holder = nativeBannerHolder.holder

                Logger.log(Log.INFO, Logger.tag("NativeBannerViewManager"), "view holder attached", null)

                // Clearing first leaves the ad holder as the container's only child; index -1
                // appends it.
                container.removeAllViews()
                container.addView(holder.adHolder, -1)

                val viewHolder = nativeBannerHolder.holder
                // On every bind the AdChoices view is hidden and the media view shown; each step
                // is skipped when the holder lacks that view.
                val adChoices = viewHolder.adChoices
                if (adChoices != null) {
                    adChoices.visibility = View.INVISIBLE
                }
                val mediaView = viewHolder.mediaView
                if (mediaView != null) {
                    mediaView.visibility = View.VISIBLE
                }
                // Each text asset goes to its view only if that view exists, and the view is cast
                // to TextView; a null headline, body or call to action is passed to setText
                // unchanged.
                val headlineView = viewHolder.headlineView
                if (headlineView != null) {
                    (headlineView as TextView).setText(nativeAd.headline)
                }
                val bodyView = viewHolder.bodyView
                if (bodyView != null) {
                    (bodyView as TextView).setText(nativeAd.body)
                }
                val ctaView = viewHolder.ctaView
                if (ctaView != null) {
                    (ctaView as TextView).setText(nativeAd.callToAction)
                }

                // An ad without an icon hides the icon view; with one, the drawable is set and the
                // view made visible.
                if (viewHolder.iconView != null) {
                    val icon = nativeAd.icon
                    val iconView = viewHolder.iconView
                    if (icon != null) {
                        iconView.setImageDrawable(nativeAd.icon!!.drawable)
                        viewHolder.iconView.visibility = View.VISIBLE
                    } else {
                        iconView.visibility = View.INVISIBLE
                    }
                }

                // setNativeAd runs after all assets are filled; without an adHolder nothing is
                // registered and only a warning is logged.
                val adHolder = viewHolder.adHolder
                if (adHolder != null) {
                    (adHolder as NativeAdView).setNativeAd(nativeAd)
                } else {
                    Logger.log(Log.WARN, Logger.tag("NativeBannerViewManager"), "adHolder should not be null!", null)
                }
                Logger.log(Log.INFO, Logger.tag("NativeBannerViewManager"), "bindView", null)
            }
            14 -> {
                val unityBannerHolder = param1 as UnityBannerHolder
                val params1 = param2 as StandardBannerAdRequestParams
                var size: UnityBannerSize? = null
                // Unity gets only three fixed sizes, so BANNER_300x250, which case 5 accepts for
                // AdMob, leaves size null here and ends in onError tagged UNITY_ADS.
                when (params1.tapsellPlusBannerType) {
                    TapsellPlusBannerType.BANNER_320x50 -> size = UnityBannerSize(320, 50)
                    TapsellPlusBannerType.BANNER_468x60 -> size = UnityBannerSize(468, 60)
                    TapsellPlusBannerType.BANNER_728x90 -> size = UnityBannerSize(728, 90)
                    else -> {}
                }
                if (size != null) {
                    // The listener gets the BannerView it belongs to; load() returns before any
                    // result, which arrives through that listener.
                    val bannerView = BannerView(params1.activity, params1.adNetworkZoneId, size)
                    bannerView.setListener(UnityBannerListener(unityBannerHolder, params1, bannerView))
                    bannerView.load()
                } else {
                    Logger.warn("UnityAdsStandardBanner", "This Banner Size is not Valid for Unity!")
                    unityBannerHolder.onError(AdNetworkError2(params1.adNetworkZoneId, AdNetworkEnum.UNITY_ADS, "This Banner Size is not Valid for Unity!"))
                }
            }
            15 -> io.appmetrica.analytics.idsync.impl.q.a(param1 as io.appmetrica.analytics.idsync.impl.q, param2 as G)
            16 -> com.microsoft.clarity.i.q.a(param1 as com.microsoft.clarity.i.q, param2 as Activity)
            17 -> com.microsoft.clarity.i.q.a(param1 as com.microsoft.clarity.i.q, param2 as Function1<Any?, Unit>)
            18 -> com.adivery.sdk.s0.a(param1 as com.adivery.sdk.s0, param2 as A)
            19 -> com.adivery.sdk.t0.a(param1 as com.adivery.sdk.t0, param2 as View)
            20 -> com.adivery.sdk.u0.a(param1 as com.adivery.sdk.u0, param2 as A)
            21 -> {
                // Reports a show failure for an AppLovin banner that is not ready, using the show
                // params' zone id.
                val bannerAdNetwork: BannerAdNetwork = param1 as AppLovinBanner
                val showParams: AdNetworkShowParams = param2 as AdNetworkStandardShowParams
                bannerAdNetwork.onShowError(AdNetworkError2(showParams.adNetworkZoneId, AdNetworkEnum.APPLOVIN, "Banner is not Ready!"))
            }
            22 -> com.adivery.sdk.v0.a(param1 as com.adivery.sdk.v0, param2 as com.adivery.sdk.NativeAd)
            else -> com.adivery.sdk.w0.a(param1 as com.adivery.sdk.w0, param2 as A)
        }
    }
}
