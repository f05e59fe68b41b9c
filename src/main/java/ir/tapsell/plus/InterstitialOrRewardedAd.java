/*
 * Wraps one query-based Google Mobile Ads unit, which is an interstitial for mode 0 or a rewarded
 * ad for any other mode. loadAd starts the load with the ad unit id and the listener holder's load
 * callback. onActivity later shows the stored ad in the given activity. If no ad is stored when
 * showing, the error handler receives a not-loaded error instead.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class InterstitialOrRewardedAd extends QueryBasedAd implements ActivityCallback {
    public final int mode;

    public InterstitialOrRewardedAd(Context context, KeyEntry keyEntry, QueryInfo queryInfo, AdErrorHandler errorHandler, int i) {
        super(context, keyEntry, queryInfo, errorHandler);
        this.mode = i;
    }

    @Override
    public final void onActivity(Activity activity) {
        switch (this.mode) {
            case 0:
                // The stored ad and the listener holder are both cast to the types that match the
                // mode, so they must agree with the mode or the cast fails.
                InterstitialAd interstitialAd = (InterstitialAd) this.loadedAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    return;
                } else {
                    this.errorHandler.handleError(AdErrors.notLoaded(this.adInfo));
                    return;
                }
            default:
                RewardedAd rewardedAd = (RewardedAd) this.loadedAd;
                if (rewardedAd != null) {
                    // A rewarded ad also needs the holder's reward listener passed at show time.
                    rewardedAd.show(activity, ((RewardedListenerHolder) this.adListener).rewardListener);
                    return;
                } else {
                    this.errorHandler.handleError(AdErrors.notLoaded(this.adInfo));
                    return;
                }
        }
    }

    @Override
    public final void loadAd(AdRequest adRequest) {
        switch (this.mode) {
            case 0:
                InterstitialAd.load(this.context, this.adInfo.adUnitId, adRequest, ((InterstitialListenerHolder) this.adListener).loadCallback);
                return;
            default:
                RewardedAd.load(this.context, this.adInfo.adUnitId, adRequest, ((RewardedListenerHolder) this.adListener).loadCallback);
                return;
        }
    }
}
