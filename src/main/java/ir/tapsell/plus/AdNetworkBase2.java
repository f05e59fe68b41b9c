/*
 * Tracks per-zone ad state for one ad network and routes show requests to the right adapter.
 * readyAds holds an ActivityHolder for each zone whose ad is loaded, and zoneAdapters holds a
 * SecureTextUtils adapter for each zone. showAd2 first checks canShowAd, then requests a load
 * through loadForType if the zone has no adapter, and then calls showAdFromAdNetwork2. That method
 * needs both maps to hold the zone's local id before it can show. initGdprManager must run before
 * gdprManager is read, because it both sets adNetwork and fills gdprManager.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import ir.tapsell.plus.gdprPackage.adGdprManagers.GeneralGdprManager;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.show.ShowParameter;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public abstract class AdNetworkBase2 {
    public AdNetworkEnum adNetwork;
    public GeneralGdprManager gdprManager;
    /**
     * Loaded ads, keyed by zone local id; each value is cast to ActivityHolder when shown, and a
     * missing entry makes showAdFromAdNetwork2 fail with "Ad is not ready".
     */
    public final HashMap readyAds = new HashMap();
    /**
     * Per-zone adapters, keyed by zone local id; putZoneAdapter fills it and getZoneAdapter reads
     * it, and an absent key makes showAd2 request a fresh load for the zone.
     */
    public final HashMap zoneAdapters = new HashMap();

    /**
     * Reads the boolean flag named str from the application's manifest meta-data. The answer
     * defaults to true when there is no meta-data bundle, when the key is absent, or when the
     * package lookup throws.
     */
    public static boolean hasUserAllowedInit(Context context, String str) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            boolean allowed = metaData == null || metaData.getBoolean(str, true);
            Logger.log(3, Logger.tag("AdNetworkImp"), "Has the user allowed Tapsell to initialize other ad networks? " + allowed, null);
            return allowed;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.log(3, Logger.tag("AdNetworkImp"), "User hasn't specified manifest meta for initializing this adNetwork. Using default config.", null);
            e.printStackTrace();
            return true;
        }
    }

    public abstract boolean canShowAd(Activity activity);

    /**
     * Returns null when no adapter has been stored for the zone.
     */
    public final SecureTextUtils getZoneAdapter(String str) {
        HashMap hashMap = this.zoneAdapters;
        if (hashMap != null) {
            return (SecureTextUtils) hashMap.get(str);
        }
        return null;
    }

    public abstract boolean isInitialized();

    public abstract void requestInterstitial(String str);

    public void requestNativeBanner(String str) {
    }

    public void requestNativeVideo(String str) {
    }

    public abstract void requestRewardedVideo(String str);

    public void requestStandardBanner(String str) {
    }

    public final void putZoneAdapter(String str, SecureTextUtils secureTextUtils) {
        HashMap hashMap = this.zoneAdapters;
        if (hashMap != null) {
            hashMap.put(str, secureTextUtils);
        }
    }

    /**
     * Needs both a ready ActivityHolder and an adapter for the zone. If either is missing, the
     * call hands an AdNetworkError2 naming this network to nVar.k, shows a toast with the same
     * text, and returns without showing.
     */
    public void showAdFromAdNetwork2(Activity activity, ShowParameter showParameter, String str, AdTypeEnum adTypeEnum, io.sentry.n nVar) {
        Logger.log(3, Logger.tag("AdNetworkImp"), "showAdFromAdNetwork() Called.", null);
        ActivityHolder activityHolder = (ActivityHolder) this.readyAds.get(showParameter.getZoneLocalId());
        if (activityHolder == null) {
            nVar.k(new AdNetworkError2(str, this.adNetwork, "Ad is not ready"));
            ToastUtil.show(activity, "Ad is not ready");
            return;
        }
        // The holder gets this call's activity before the show parameters are built from it.
        activityHolder.setActivity(activity);
        SecureTextUtils zoneAdapter = getZoneAdapter(showParameter.getZoneLocalId());
        if (zoneAdapter != null) {
            zoneAdapter.show(showParameter.createAdNetworkShowParams(activity, activityHolder, str, adTypeEnum, nVar));
            return;
        }
        nVar.k(new AdNetworkError2(str, this.adNetwork, "This Ad Type Is Not Initialized In This AdNetwork!"));
        ToastUtil.show(activity, "This Ad Type Is Not Initialized In This AdNetwork!");
    }

    /**
     * Builds this network's GDPR manager by reflection: the class name comes from
     * AdNetworkRegistry.gdprManagerClassNames and the no-argument constructor is invoked. The
     * instance is stored in the shared AdNetworkRegistry.gdprManagers map. Reflection exceptions
     * are only logged, so execution still reaches the final lookup.
     */
    public final void initGdprManager(AdNetworkEnum adNetworkEnum) {
        this.adNetwork = adNetworkEnum;
        SdkInstanceProvider.getInstance().getClass();
        AdNetworkRegistry.getInstance().getClass();
        String str = (String) AdNetworkRegistry.gdprManagerClassNames.get(adNetworkEnum);
        try {
            GeneralGdprManager generalGdprManager = (GeneralGdprManager) Class.forName(str).getConstructor(new Class[0]).newInstance(new Object[0]);
            HashMap hashMap = AdNetworkRegistry.gdprManagers;
            hashMap.put(adNetworkEnum, generalGdprManager);
        } catch (NoSuchMethodException e) {
            Log.e("NoSuchMethodException", e.getMessage());
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            Log.e("IllegalAccessException", e2.getMessage());
            e2.printStackTrace();
        } catch (InstantiationException e3) {
            Log.e("InstantiationException", e3.getMessage());
            e3.printStackTrace();
        } catch (InvocationTargetException e4) {
            Log.e("Invo", e4.getMessage());
            e4.printStackTrace();
        } catch (ClassNotFoundException e5) {
            Log.e("ClassNotFoundException", e5.getMessage());
            e5.printStackTrace();
        }
        SdkInstanceProvider.getInstance().getClass();
        AdNetworkRegistry.getInstance().getClass();
        // Reads back from the shared map rather than a local variable. If construction failed,
        // this takes whatever the map already held for the network, or null.
        this.gdprManager = (GeneralGdprManager) AdNetworkRegistry.gdprManagers.get(adNetworkEnum);
    }

    public void showAd2(Activity activity, ShowParameter showParameter, String str, AdTypeEnum adTypeEnum, io.sentry.n nVar) {
        Logger.log(3, Logger.tag("AdNetworkImp"), "showAd() Called.", null);
        if (canShowAd(activity)) {
            // A zone without an adapter gets a load requested for its ad type. The show attempt
            // below runs right away in the same call, so it finds an adapter only if that request
            // stored one synchronously.
            if (getZoneAdapter(showParameter.getZoneLocalId()) == null) {
                loadForType(showParameter.getAdType(), showParameter.getZoneLocalId());
            }
            showAdFromAdNetwork2(activity, showParameter, str, adTypeEnum, nVar);
            return;
        }
        // When canShowAd refuses, nothing is loaded or shown here. Instead, a DeferredTaskRunnable
        // holding this network, nVar and str is posted through Logger.post.
        Logger.post(new DeferredTaskRunnable(this, 24, nVar, str));
    }

    /**
     * Sends each ad type to its request method. Subclasses must implement rewarded video and
     * interstitial. The banner and native requests do nothing unless overridden, and any other
     * type is ignored.
     */
    public final void loadForType(AdTypeEnum adTypeEnum, String str) {
        switch (adTypeEnum) {
            case REWARDED_VIDEO:
                requestRewardedVideo(str);
                return;
            case INTERSTITIAL:
                requestInterstitial(str);
                return;
            case STANDARD_BANNER:
                requestStandardBanner(str);
                return;
            case NATIVE_BANNER:
                requestNativeBanner(str);
                return;
            case NATIVE_VIDEO:
                requestNativeVideo(str);
                return;
            default:
                return;
        }
    }
}
