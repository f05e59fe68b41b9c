/*
 * Packs one deferred call into a Runnable. The kind code picks which of thirty actions run()
 * performs: codes 0 to 28 each have their own case, and every other value falls to the default.
 * target, arg1 and arg2 are stored as plain Objects and cast to the chosen action's parameter
 * types only when run() executes. Most kinds hand their three values to a static helper of a
 * media, ads or analytics library. The rest show ads inline, deliver network failures, or finish a
 * debounced request. All fields are final, so a built task cannot change before it runs.
 */
package ir.tapsell.plus;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.adivery.sdk.B0;
import com.adivery.sdk.l$a;
import com.adivery.sdk.networks.mbridge.MBridgeAdapter;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.EnhancedIntentService;
import com.mbridge.msdk.system.MBridgeSDKImpl;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.a.I;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.sdk.bannerads.TapsellBannerView;
import ir.tapsell.sdk.nativeads.views.RateStarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredTaskRunnable implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 to 28 have their own case, and any other value,
     * negatives included, runs the default branch.
     */
    public final int kind;
    /**
     * Receiver or first parameter of the chosen action. Its required type depends entirely on
     * kind, and a mismatch only surfaces as a ClassCastException inside run().
     */
    public final Object target;
    /**
     * Second value handed to the action. Its type, like target's, is set by kind.
     */
    public final Object arg1;
    /**
     * Third value handed to the action. For kind 4 this holds the Throwable, not the map.
     */
    public final Object arg2;


    /**
     * Builds a kind-4 task. The throwable is stored in arg2 and the keys map in arg1 because case
     * 4 reads arg2 first and arg1 second.
     */
    public DeferredTaskRunnable(CrashlyticsCore core, Throwable throwable, Map keys) {
        this.kind = 4;
        this.target = core;
        this.arg2 = throwable;
        this.arg1 = keys;
    }

    /**
     * The second parameter is never stored or read. Only kind and the three values are kept.
     */
    public DeferredTaskRunnable(int kind, Object ignored, Object target, Object arg1, Object arg2) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Same fields as the five-parameter form, but with target first and kind second. Callers must
     * match this order, since both ints and Objects are accepted loosely.
     */
    public DeferredTaskRunnable(Object target, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // Local copies of the final fields, used by the casts in the inline cases below.
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object target = this.target;
        switch (this.kind) {
            // Kinds 0 to 2 go through the private helpers at the end of the class, which read the
            // fields themselves.
            case 0:
                loadMBridgeAd();
                return;
            case 1:
                loadAppLovinAd();
                return;
            case 2:
                loadAppLovinBanner();
                return;
            case 3:
                // Kinds 3 and 18 take the same trio: a dispatcher as target, then a Format and a
                // DecoderReuseEvaluation. Kind 3 uses the audio dispatcher and kind 18 the video
                // one.
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) target, (Format) arg1, (DecoderReuseEvaluation) arg2);
                return;
            case 4:
                // The Throwable is passed before the map, the reverse of how the fields are named.
                // This is why the kind-4 constructor swaps them.
                CrashlyticsCore.i((CrashlyticsCore) target, (Throwable) arg2, (Map) arg1);
                return;
            case 5:
                DefaultSpecialEffectsController.c((List) target, (SpecialEffectsController.Operation) arg1, (DefaultSpecialEffectsController) arg2);
                return;
            case 6:
                DefaultSpecialEffectsController.i((FragmentTransitionImpl) target, (View) arg1, (Rect) arg2);
                return;
            case 7:
                // Kinds 7 and 11 both take an event dispatcher with a listener in arg1. They
                // differ only in the third value: an Exception for DRM, a MediaLoadData for media
                // source events.
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) arg1, (Exception) arg2);
                return;
            case 8:
                EnhancedIntentService.a((EnhancedIntentService) target, (Intent) arg1, (TaskCompletionSource) arg2);
                return;
            case 9:
                I.a((Application) target, (ClarityConfig) arg1, (com.microsoft.clarity.k.d) arg2);
                return;
            case 10:
                LoadOperationState.b((LoadOperationState) target, (UnityAds.UnityAdsLoadError) arg1, (String) arg2);
                return;
            case 11:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) target, (MediaSourceEventListener) arg1, (MediaLoadData) arg2);
                return;
            case 12:
                O0.a((O0) target, (PluginErrorDetails) arg1, (String) arg2);
                return;
            case 13:
                SdkProperties.a((IUnityAdsInitializationListener) target, (UnityAds.UnityAdsInitializationError) arg1, (String) arg2);
                return;
            case 14:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) target, (ImmutableMap) arg1, (Timeline) arg2);
                return;
            case 15:
                // Shows a loaded Tapsell banner. If the response holds no banner view, the show
                // fails with "Banner is not Ready!". Otherwise the view is attached only when the
                // container is empty, and any other case reports a show error without changing the
                // container.
                TapsellBannerHolder tapsellBannerHolder = (TapsellBannerHolder) target;
                TapsellBannerResponse tapsellBannerResponse = (TapsellBannerResponse) arg1;
                AdNetworkStandardShowParams adNetworkStandardShowParams = (AdNetworkStandardShowParams) arg2;
                TapsellBannerView tapsellBannerView = tapsellBannerResponse.bannerView;
                if (tapsellBannerView == null) {
                    tapsellBannerHolder.notifyShowError(new AdNetworkError(adNetworkStandardShowParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, "Banner is not Ready!"));
                    return;
                } else if (adNetworkStandardShowParams.getAdContainer().getChildCount() == 0) {
                    adNetworkStandardShowParams.getAdContainer().addView(tapsellBannerView);
                    adNetworkStandardShowParams.getAdNetworkZoneId();
                    // shown becomes true only on this success path and only after notifyAdShown.
                    // Both error branches leave it unchanged.
                    tapsellBannerHolder.notifyAdShown();
                    tapsellBannerHolder.shown = true;
                    return;
                } else {
                    tapsellBannerHolder.notifyShowError(new AdNetworkError(adNetworkStandardShowParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, "adContainer should not have child!"));
                    return;
                }
            case 16:
                Util.c((ListenableFuture) target, (SettableFuture) arg1, (AsyncFunction) arg2);
                return;
            case 17:
                Util.a((SettableFuture) target, (Runnable) arg1, arg2);
                return;
            case 18:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) target, (Format) arg1, (DecoderReuseEvaluation) arg2);
                return;
            case 19:
                WebView.a((WebView) target, (String) arg1, (ValueCallback) arg2);
                return;
            case 20:
                com.microsoft.clarity.g.b0.a((Function0) target, (Function1) arg1, (Function0) arg2);
                return;
            case 21:
                // Renders an AdMob native ad into the publisher's layout. The steps run in order:
                // inflate the layout, look up each child view by its configured id, bind found
                // views to the NativeAdView, check the view types, and on success store the view
                // holder and queue an AdTask of kind 13.
                AdMobNativeHolder adMobNativeHolder = (AdMobNativeHolder) target;
                AdNetworkNativeShowParams adNetworkNativeShowParams = (AdNetworkNativeShowParams) arg1;
                AdMobResponse adMobResponse = (AdMobResponse) arg2;
                AdHolder adHolder = adNetworkNativeShowParams.getAdHolder();
                NativeAd nativeAd = adMobResponse.nativeAd;
                NativeBannerHolder nativeBannerHolder = adHolder.nativeManager;
                LayoutInflater layoutInflater = nativeBannerHolder.layoutInflater;
                int layoutId = nativeBannerHolder.layoutId;
                NativeViewIds viewIds = nativeBannerHolder.viewIds;
                NativeBannerViewHolder viewHolder = new NativeBannerViewHolder();
                // Inflating with a null parent and attach set to false returns the layout's own
                // root, which must later prove to be a NativeAdView. Each findViewById returns
                // null for an id that the layout does not contain.
                viewHolder.sponsoredView = (viewHolder.rootView = layoutInflater.inflate(layoutId, null, false)).findViewById(viewIds.sponsoredId);
                viewHolder.callToActionView = viewHolder.rootView.findViewById(viewIds.callToActionId);
                viewHolder.headlineView = viewHolder.rootView.findViewById(viewIds.headlineId);
                viewHolder.iconView = (ImageView) viewHolder.rootView.findViewById(viewIds.iconId);
                viewHolder.bannerImageView = (ImageView) viewHolder.rootView.findViewById(viewIds.bannerImageId);
                // The MediaView lookup and cast run only when ClassChecker reports the MobileAds
                // class as available. Otherwise mediaView stays unset.
                if (ClassChecker.isClassAvailable("com.google.android.gms.ads.MobileAds")) {
                    viewHolder.mediaView = (MediaView) viewHolder.rootView.findViewById(viewIds.mediaViewId);
                }
                viewHolder.descriptionView = viewHolder.rootView.findViewById(viewIds.descriptionId);
                viewHolder.rateBarView = viewHolder.rootView.findViewById(viewIds.rateBarId);
                viewHolder.clickableView = viewHolder.rootView.findViewById(viewIds.clickableId);
                if (ClassChecker.isClassAvailable("com.google.android.gms.ads.MobileAds")) {
                    View rootView = viewHolder.rootView;
                    // A root that is not a NativeAdView skips all binding here. It is then
                    // rejected by the root check further down, unless an earlier type check fails
                    // first.
                    if (rootView instanceof NativeAdView) {
                        NativeAdView nativeAdView = (NativeAdView) rootView;
                        View headlineView = viewHolder.headlineView;
                        if (headlineView != null) {
                            nativeAdView.setHeadlineView(headlineView);
                        }
                        View bodyView = viewHolder.descriptionView;
                        if (bodyView != null) {
                            nativeAdView.setBodyView(bodyView);
                        }
                        ImageView iconView = viewHolder.iconView;
                        if (iconView != null) {
                            nativeAdView.setIconView(iconView);
                        }
                        MediaView mediaView = viewHolder.mediaView;
                        if (mediaView != null) {
                            nativeAdView.setMediaView(mediaView);
                        }
                        View ctaView = viewHolder.callToActionView;
                        if (ctaView != null) {
                            nativeAdView.setCallToActionView(ctaView);
                        }
                        View clickableView = viewHolder.clickableView;
                        // Because this call comes second, a clickable view replaces the
                        // call-to-action view as the registered call-to-action when both exist.
                        if (clickableView != null) {
                            nativeAdView.setCallToActionView(clickableView);
                        }
                    }
                }
                View callToActionView = viewHolder.callToActionView;
                String str;
                // The checks run in a fixed order and only the first failure is reported. The
                // call-to-action and description views must be TextViews, and the rate bar must be
                // a RatingBar or RateStarView. A null view passes its check.
                if (callToActionView != null && !(callToActionView instanceof TextView)) {
                    str = "Id passed for call-to-action button of native banner ad points to a non-TextView view.";
                } else {
                    View descriptionView = viewHolder.descriptionView;
                    if (descriptionView != null && !(descriptionView instanceof TextView)) {
                        str = "Id passed for description of native banner ad points to a non-TextView view.";
                    } else {
                        View rateBarView = viewHolder.rateBarView;
                        if (rateBarView != null && !(rateBarView instanceof RatingBar) && !(rateBarView instanceof RateStarView)) {
                            str = "Id passed for rate bar of native banner ad points to a non-RatingBar and non-RateStar view.";
                        } else {
                            View holderRootView = viewHolder.rootView;
                            // A null root also passes. On success, the view holder is stored on
                            // nativeBannerHolder before the kind-13 AdTask is built and handed to
                            // Logger.runOnMainThread, and notifyAdShown is called after that.
                            if (holderRootView == null || holderRootView instanceof NativeAdView) {
                                nativeBannerHolder.viewHolder = viewHolder;
                                Logger.runOnMainThread(new AdTask(13, nativeBannerHolder, nativeAd));
                                adNetworkNativeShowParams.getAdNetworkZoneId();
                                adMobNativeHolder.notifyAdShown();
                                return;
                            }
                            str = "ViewHolder root view ofnative banner ad points to a non-com.google.android.gms.ads.nativead.NativeAdView view.";
                        }
                    }
                }
                // Every failed check lands here with its chosen message. In that case the view
                // holder is not stored and notifyAdShown is not called.
                MultiDispatcher.throwIllegalArgumentMessage(str);
                return;
            case 22:
                // AdMob banner uses the same empty-container rule as kind 15. The adView from the
                // response is added as given, and shown is set only on success.
                AdMobBannerHolder adMobBannerHolder = (AdMobBannerHolder) target;
                AdNetworkStandardShowParams bannerShowParams = (AdNetworkStandardShowParams) arg1;
                AdMobResponse bannerResponse = (AdMobResponse) arg2;
                if (bannerShowParams.getAdContainer().getChildCount() == 0) {
                    bannerShowParams.getAdContainer().addView(bannerResponse.adView);
                    bannerShowParams.getAdNetworkZoneId();
                    adMobBannerHolder.notifyAdShown();
                    adMobBannerHolder.shown = true;
                    return;
                }
                adMobBannerHolder.notifyShowError(new AdNetworkError(bannerShowParams.getAdNetworkZoneId(), AdNetworkEnum.AD_MOB, "adContainer should not have child!"));
                return;
            case 23:
                // Reports that this app is not supported to a RequestCallback, using the zone's
                // id. The message is "This App Is Not Supported by " followed by the network value
                // converted to a string.
                AdNetworkBase adNetworkBase = (AdNetworkBase) target;
                RequestCallback requestCallback = (RequestCallback) arg1;
                ZoneModel zoneModel = (ZoneModel) arg2;
                requestCallback.onFailure(new AdNetworkError(zoneModel.getZoneId(), adNetworkBase.adNetwork, "This App Is Not Supported by " + adNetworkBase.adNetwork));
                return;
            case 24:
                // Builds the same failure as kind 23, but the zone id arrives directly as a String
                // in arg2 and the error is passed to k of arg1.
                AdNetworkBase unsupportedNetwork = (AdNetworkBase) target;
                io.sentry.n errorListener = (io.sentry.n) arg1;
                errorListener.k(new AdNetworkError((String) arg2, unsupportedNetwork.adNetwork, "This App Is Not Supported by " + unsupportedNetwork.adNetwork));
                return;
            case 25:
                SdkInitializer.initialize((Context) target, (String) arg1, (String) arg2);
                return;
            case 26:
                // Not-initialized failure, handled in order. It logs at level 3 under the
                // AdNetworkManager tag, passes an AdNetworkError for the zone to k of arg2, then
                // calls ToastUtil.show with a null first argument.
                AdNetworkEnum adNetworkEnum = (AdNetworkEnum) target;
                String zoneId = (String) arg1;
                io.sentry.n errorCallback = (io.sentry.n) arg2;
                Logger.log(3, Logger.tag("AdNetworkManager"), "deliver error Ad Networks Not initialized!", null);
                errorCallback.k(new AdNetworkError(zoneId, adNetworkEnum, "Ad Networks Not initialized!"));
                ToastUtil.show(null, "Ad Networks Not initialized!");
                return;
            case 27:
                // Runs the pending request first and only then removes the arg2 key from the
                // debouncer's state map. If run throws, the removal is skipped and the entry
                // stays. state must be a HashMap or the cast fails.
                Debouncer debouncer = (Debouncer) target;
                AdRequestRunnable pendingRequest = (AdRequestRunnable) arg1;
                pendingRequest.run();
                ((HashMap) debouncer.state).remove(arg2);
                return;
            case 28:
                ((MintegralStandardBanner) target).loadBannerView((StandardBannerAdRequestParams) arg1, (String) arg2);
                return;
            default:
                // Any kind outside 0 to 28 ends here. So a mistyped kind value fails on these
                // three casts rather than silently doing nothing.
                l$a.a((l$a) target, (B0) arg1, (CountDownLatch) arg2);
                return;
        }
    }

    private void loadMBridgeAd() {
        // Field order differs from the helper's parameter order here. The SDK instance is target,
        // and the map and adapter come from arg1 and arg2.
        MBridgeAdapter.a((MBridgeSDKImpl) target, (Map) arg1, (MBridgeAdapter) arg2);
    }

    private void loadAppLovinAd() {
        AppLovinAdLoader.loadAd((AppLovinSdk) target, (GeneralAdRequestParams) arg1, (AppLovinAdLoadListener) arg2);
    }

    private void loadAppLovinBanner() {
        // Kinds 1 and 2 both take the AppLovin SDK as target. Kind 1 passes request params and a
        // load listener, while kind 2 passes an ad size followed by banner request params.
        AppLovinBannerLoader.loadBanner((AppLovinSdk) target, (AppLovinAdSize) arg1, (StandardBannerAdRequestParams) arg2);
    }
}
