/*
 * Builds and starts banner, interstitial and rewarded ad loads for the SCAR handlers, in one of
 * two modes picked by type. Mode 0 reads AdSignals from adData. Any other value reads a
 * QueryInfoStore from adData and looks up the QueryInfo stored under the key entry's key. Each
 * method builds an ad object bound to the shared factory, attaches a listener that forwards to the
 * caller's handler, and posts the start to the main thread. adData must hold the object matching
 * type before any load, since every load casts it directly.
 */
package ir.tapsell.plus;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import java.util.concurrent.ConcurrentHashMap;

public final class ScarAdLoaderImpl implements ScarAdLoader {
    /**
     * Set from outside before any load. Its class must match type, AdSignals for 0 and
     * QueryInfoStore otherwise, or the casts throw ClassCastException.
     */
    public Object adData;
    /**
     * Created empty in the constructor. The loads shown read the queryInfos map of the
     * QueryInfoStore in adData, not this map.
     */
    public final ConcurrentHashMap queryInfos;
    public final ScarEventHandler factory;
    public ActivityCallback scarAdapter;
    public Utils2 adLoader;

    @Override
    public final void loadBanner(Context context, BannerView banner, KeyEntry keyEntry, int width, int height, ScarBannerAdHandler scarBannerAdHandler) {
        switch (this.type) {
            case 0:
                AdSignals signals = (AdSignals) adData;

                SignalsBannerAd bannerAdLoadRunnableImpl = new SignalsBannerAd(context, keyEntry, signals, this.factory);
                // The banner view and size are assigned as fields after construction and before
                // the load is posted, so the runnable sees them when it runs.
                bannerAdLoadRunnableImpl.bannerView = banner;
                bannerAdLoadRunnableImpl.width = width;
                bannerAdLoadRunnableImpl.height = height;
                AdView adView = new AdView(context);
                bannerAdLoadRunnableImpl.adView = adView;
                // The listener holds both the caller's handler and the ad object and is then
                // stored on the ad, so the ad and its listener reference each other.
                SignalsBannerAdListener scarBannerAdLoadedEventListener = new SignalsBannerAdListener(scarBannerAdHandler, bannerAdLoadRunnableImpl);
                bannerAdLoadRunnableImpl.adListener = scarBannerAdLoadedEventListener;
                // Signals banners post action code 5 and query-info banners post code 6. Either
                // way, the load itself runs on the main thread.
                ThreadUtil.runOnMainThread(new ActionRunnable(bannerAdLoadRunnableImpl, 5));

                break;
            default:
                QueryInfoStore store = (QueryInfoStore) adData;
                String adSlot = keyEntry.key;
                // When no QueryInfo was stored under this key, get returns null and the ad is
                // built with a null query.
                QueryInfo query = (QueryInfo) ((ConcurrentHashMap) store.queryInfos).get(adSlot);

                QueryInfoBannerAd bannerAdLoadRunnableImpl2 = new QueryInfoBannerAd(context, keyEntry, query, this.factory);
                bannerAdLoadRunnableImpl2.bannerView = banner;
                bannerAdLoadRunnableImpl2.width = width;
                bannerAdLoadRunnableImpl2.height = height;
                AdView adView2 = new AdView(context);
                bannerAdLoadRunnableImpl2.adView = adView2;

                QueryInfoBannerAdListener bannerAdLoadedEventListener = new QueryInfoBannerAdListener(scarBannerAdHandler, bannerAdLoadRunnableImpl2);
                bannerAdLoadRunnableImpl2.adListener = bannerAdLoadedEventListener;
                ThreadUtil.runOnMainThread(new ActionRunnable(bannerAdLoadRunnableImpl2, 6));
                break;
        }

    }

    public final int type;

    /**
     * type fixes the mode for the object's whole life. The factory is shared by every ad this
     * loader builds.
     */
    public ScarAdLoaderImpl(ScarEventHandler bundleScarWrapper, final int type) {
        super();
        this.type = type;
        this.queryInfos = new ConcurrentHashMap();
        this.factory = bundleScarWrapper;
    }


    @Override
    public final void loadRewarded(Context context, KeyEntry keyEntry, ScarRewardedAdHandler scarRewardedAdHandler) {
        switch (this.type) {
            case 0:
                AdSignals signals = (AdSignals) adData;

                // This passes 1 as the last argument, while loadInterstitial passes 0. That number
                // is the only difference in how the two ad kinds are built, for both ValueEntry
                // and InterstitialOrRewardedAd.
                ValueEntry taskRewardedImpl = new ValueEntry(context, keyEntry, signals, this.factory, 1);
                taskRewardedImpl.adListener = new RewardHolder(scarRewardedAdHandler, taskRewardedImpl);
                // PairHolder receives this loader, an action code, the ad and the key entry.
                // Rewarded loads use codes 5 and 6, and interstitial loads use codes 3 and 4.
                ThreadUtil.runOnMainThread(new PairHolder(this, 5, taskRewardedImpl, keyEntry));

                break;
            default:
                QueryInfoStore store = (QueryInfoStore) adData;
                String adSlot = keyEntry.key;
                QueryInfo query = (QueryInfo) ((ConcurrentHashMap) store.queryInfos).get(adSlot);

                InterstitialOrRewardedAd ad = new InterstitialOrRewardedAd(context, keyEntry, query, this.factory, 1);
                QueryInfoRewardedAdListener rewardedListener = new QueryInfoRewardedAdListener(scarRewardedAdHandler, ad);
                ad.adListener = rewardedListener;
                ThreadUtil.runOnMainThread(new PairHolder(this, 6, ad, keyEntry));
                break;
        }
    }

    @Override
    public final void loadInterstitial(Context context, KeyEntry keyEntry, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        switch (this.type) {
            case 0:
                AdSignals signals = (AdSignals) adData;

                ValueEntry taskInterstitialImpl = new ValueEntry(context, keyEntry, signals, this.factory, 0);
                taskInterstitialImpl.adListener = new SignalsInterstitialAdListener(scarInterstitialAdHandler, taskInterstitialImpl);
                ThreadUtil.runOnMainThread(new PairHolder(this, 3, taskInterstitialImpl, keyEntry));

                break;
            default:
                QueryInfoStore store = (QueryInfoStore) adData;
                String adSlot = keyEntry.key;
                // As in the other loads, a missing key yields a null QueryInfo that is passed on
                // unchanged.
                QueryInfo query = (QueryInfo) ((ConcurrentHashMap) store.queryInfos).get(adSlot);

                InterstitialOrRewardedAd ad = new InterstitialOrRewardedAd(context, keyEntry, query, this.factory, 0);
                QueryInfoInterstitialAdListener interstitialListener = new QueryInfoInterstitialAdListener(scarInterstitialAdHandler, ad);
                ad.adListener = interstitialListener;
                ThreadUtil.runOnMainThread(new PairHolder(this, 4, ad, keyEntry));
                break;
        }
    }

}
