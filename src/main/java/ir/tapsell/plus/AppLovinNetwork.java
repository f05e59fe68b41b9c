/*
 * Plugs the AppLovin SDK into the ad network layer. Construction sets up consent handling for this
 * network and starts the SDK with the configured app id. Each ad request hands the zone a new
 * provider. The readiness and show checks only test whether the SDK classes are present; when they
 * are absent they log an error, and the show check also shows a toast.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import ir.tapsell.plus.model.AdNetworkEnum;

public final class AppLovinNetwork extends AdNetworkBase {
    public AppLovinNetwork(Context context) {
        initGdprManager(AdNetworkEnum.APPLOVIN);
        initialize(context, AppConfigHolder.getInstance().config.appLovinId);
    }

    /**
     * Does nothing more than log when the SDK classes are absent, and returns early for a null or
     * empty app id; otherwise it starts the SDK with settings built from the context.
     */
    public static void initialize(Context context, String appId) {
        Logger.log(3, Logger.formatTag("AppLovinImp"), "initialize", null);
        if (!ClassChecker.isClassAvailable("com.applovin.sdk.AppLovinSdkSettings")) {
            Logger.logError("AppLovinImp", "applovin imp error");
        } else {
            if (appId == null || appId.isEmpty()) {
                return;
            }
            AppLovinSdk.getInstance(appId, new AppLovinSdkSettings(context), context).initializeSdk();
        }
    }

    @Override
    public final boolean isInitialized() {
        // Presence of the SDK settings class is the whole readiness test; no SDK state is checked.
        if (ClassChecker.isClassAvailable("com.applovin.sdk.AppLovinSdkSettings")) {
            return true;
        }
        Logger.logError("AppLovinImp", "applovin imp error");
        return false;
    }

    @Override
    public final boolean canShowAd(Activity activity) {
        if (ClassChecker.isClassAvailable("com.applovin.sdk.AppLovinSdkSettings")) {
            return true;
        }
        Logger.logError("AppLovinImp", "applovin imp error");
        ToastUtil.showToast(activity, "applovin imp error");
        return false;
    }

    /**
     * The request only registers a fresh provider for the zone through putZoneAdapter.
     */
    @Override
    public final void requestInterstitial(String zoneId) {
        putZoneAdapter(zoneId, new InterstitialAdProvider(0));
    }

    @Override
    public final void requestRewardedVideo(String zoneId) {
        putZoneAdapter(zoneId, new RewardedAdProvider(2));
    }

    @Override
    public final void requestStandardBanner(String zoneId) {
        putZoneAdapter(zoneId, new StandardBannerProvider());
    }
}
