/*
 * Sets up one ad network, AdMob or Unity Ads, and builds per-zone ad adapters for it. The
 * constructor prepares the GDPR manager for the chosen network. It starts the SDK only when
 * ClassChecker reports the SDK class and auto-initialization is allowed for that network's key.
 * isInitialized and canShowAd answer by the same class check. Each request method registers an
 * adapter for a zone id through putZoneAdapter, and AdMob adapters get the AdRequest taken from
 * the GDPR manager.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.model.AdNetworkEnum;

public final class AdNetworkInitializer extends AdNetworkBase {
    // 0 selects AdMob, anything else Unity Ads in the methods below
    public final int networkType;

    public AdNetworkInitializer(Context context, int networkType) {
        this.networkType = networkType;
        // The constructor switches on other values than the methods below: 1 picks Unity Ads, and
        // every other value, including 0, picks AdMob. For example, 2 initializes AdMob here,
        // while the request methods would register the Unity adapters.
        switch (networkType) {
            case 1:
                {
                    initGdprManager(AdNetworkEnum.UNITY_ADS);
                    String unityAdId = AppConfigHolder.getConfig().ids.unityAdId;
                    // Unity Ads is initialized only if its listener interface class exists and the
                    // TAPSELL_UNITY_ADS_AUTO_INITIALIZE check passes; a missing class only logs a
                    // warning.
                    if (ClassChecker.exists("com.unity3d.ads.IUnityAdsInitializationListener")) {
                        if (AdNetworkBase.isNetworkInitAllowed(context, "TAPSELL_UNITY_ADS_AUTO_INITIALIZE")) {
                            UnityAds.initialize(context, unityAdId, new UnityInitListener());
                        }
                    } else {
                        Logger.warn("UnityAdImp", "unity ads imp error");
                    }
                    // The return keeps the Unity branch from falling through into the AdMob set-up
                    // in default.
                    return;
                }
            default:
                {
                    initGdprManager(AdNetworkEnum.AD_MOB);
                    String adMobId = AppConfigHolder.getConfig().ids.adMobId;
                    if (!ClassChecker.exists("com.google.android.gms.ads.MobileAds")) {
                        Logger.warn("AdMobImp", "admob imp error");
                    } else if (AdNetworkBase.isNetworkInitAllowed(context, "TAPSELL_ADMOB_AUTO_INITIALIZE")) {
                        Logger.log(3, Logger.tag("AdMobImp"), "initializing", null);
                        MobileAds.initialize(context, new InitializationListener(1));
                    }
                    return;
                }
        }
    }

    @Override
    public final boolean isInitialized() {
        int networkType = this.networkType;
        boolean z = false;
        switch (networkType) {
            case 0:
                Logger.log(3, Logger.tag("AdMobImp"), "checkClassExistInRequest", null);
                if (!ClassChecker.exists("com.google.android.gms.ads.MobileAds")) {
                    Logger.warn("AdMobImp", "admob imp error");
                } else {
                    z = true;
                }
                return z;
            default:
                if (ClassChecker.exists("com.unity3d.ads.IUnityAdsInitializationListener")) {
                    z = true;
                } else {
                    Logger.warn("UnityAdImp", "unity ads imp error");
                }
                return z;
        }
    }

    @Override
    public final boolean canShowAd(Activity activity) {
        int networkType = this.networkType;
        boolean z = false;
        switch (networkType) {
            case 0:
                Logger.log(3, Logger.tag("AdMobImp"), "checkClassExistInShowing", null);
                if (!ClassChecker.exists("com.google.android.gms.ads.MobileAds")) {
                    Logger.warn("AdMobImp", "admob imp error");
                    ToastUtil.show(activity, "admob imp error");
                } else {
                    z = true;
                }
                return z;
            default:
                if (ClassChecker.exists("com.unity3d.ads.IUnityAdsInitializationListener")) {
                    z = true;
                } else {
                    Logger.warn("UnityAdImp", "unity ads imp error");
                    ToastUtil.show(activity, "unity ads imp error");
                }
                return z;
        }
    }

    @Override
    public final void requestInterstitial(String zoneId) {
        switch (networkType) {
            case 0:
                {
                    // The cast needs gdprManager.getExtra() to return an AdRequest; any other
                    // object throws ClassCastException here, as in the other AdMob request
                    // branches.
                    AdRequest adRequest = (AdRequest) gdprManager.getExtra();
                    putZoneAdapter(zoneId, new InterstitialAdListener(adRequest));
                    return;
                }
            default:
                // Unity Ads interstitials register the same UnityRewardedVideoAdapter with
                // argument 2 as requestRewardedVideo.
                putZoneAdapter(zoneId, new UnityRewardedVideoAdapter(2));
                return;
        }
    }

    @Override
    public void requestNativeBanner(String zoneId) {
        switch (networkType) {
            case 0:
                {
                    AdRequest adRequest = (AdRequest) gdprManager.getExtra();
                    putZoneAdapter(zoneId, new AdMobNativeBannerHolder(adRequest));
                    return;
                }
            // Native banners exist only for AdMob; for any other network type, nothing is
            // registered for the zone.
            default:
                return;
        }
    }

    @Override
    public final void requestRewardedVideo(String zoneId) {
        switch (networkType) {
            case 0:
                {
                    AdRequest adRequest = (AdRequest) gdprManager.getExtra();
                    putZoneAdapter(zoneId, new AdMobRewardedVideoAdapter(adRequest));
                    return;
                }
            default:
                putZoneAdapter(zoneId, new UnityRewardedVideoAdapter(2));
                return;
        }
    }

    @Override
    public final void requestStandardBanner(String zoneId) {
        switch (networkType) {
            case 0:
                {
                    AdRequest adRequest = (AdRequest) gdprManager.getExtra();
                    putZoneAdapter(zoneId, new AdMobBannerHolder(adRequest));
                    return;
                }
            default:
                // The Unity banner holder takes no AdRequest, so it is built without arguments.
                putZoneAdapter(zoneId, new UnityBannerHolder());
                return;
        }
    }
}
