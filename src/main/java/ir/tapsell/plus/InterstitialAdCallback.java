/*
 * Turns full-screen ad lifecycle callbacks into calls on one of three listener types, chosen by
 * mode. Mode 0 pairs show parameters with an interstitial listener, mode 1 pairs an AdMobResponse
 * with a rewarded-video adapter, and any other mode forwards open and close to a mediation
 * listener, with the adapter as owner. Because owner and callback are untyped Objects, each branch
 * casts them, and a pair that does not match its mode fails only once an event arrives.
 */
package ir.tapsell.plus;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final int mode;
    public final Object owner;
    public final Object callback;

    /**
     * This constructor always sets mode 2, the mediation branch.
     */
    public InterstitialAdCallback(AbstractAdViewAdapter owner, MediationInterstitialListener callback) {
        super();
        this.mode = 2;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int mode = this.mode;
        Object owner = this.owner;
        Object callback = this.callback;
        switch (mode) {
            case 0:
                // Modes 0 and 1 call the superclass before logging and notifying; the mediation
                // branch does not call it.
                super.onAdDismissedFullScreenContent();
                Logger.log(3, Logger.tag("AdMobInterstitial"), "onInterstitialClosed", null);
                InterstitialListener listener = (InterstitialAdListener) callback;
                ((AdNetworkShowParams) owner).getAdNetworkZoneId();
                listener.onClosed();
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                Logger.log(3, Logger.tag("AdMobRewardedVideo"), "onRewardedVideoAdClosed", null);
                ((AdMobRewardedVideoAdapter) callback).onClosed();
                return;
            default:
                ((MediationInterstitialListener) callback).onAdClosed((AbstractAdViewAdapter) owner);
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        int mode = this.mode;
        Object owner = this.owner;
        Object callback = this.callback;
        // Here the superclass runs first for every mode, and the mediation branch then does
        // nothing more.
        super.onAdFailedToShowFullScreenContent(adError);
        switch (mode) {
            case 0:
                // Builds the error from the show params' zone id, the AD_MOB network tag and the
                // SDK error's code and message.
                Logger.logError("AdMobInterstitial", "onInterstitialFailedToLoad " + adError.getCode());
                ((InterstitialAdListener) callback).onShowFailed(
                        new AdNetworkError2(((AdNetworkShowParams) owner).getAdNetworkZoneId(),
                                AdNetworkEnum.AD_MOB,
                                adError.getCode(),
                                adError.getMessage()));
                return;
            case 1:
                // The log text is the message, a dash, then the code, for example
                // "onRewardedAdFailedToShow Timeout - 3".
                Logger.logError("AdMobRewardedVideo",
                        "onRewardedAdFailedToShow "
                                .concat(adError.getMessage().concat(" - ").concat(String.valueOf(adError.getCode()))));
                ((AdMobRewardedVideoAdapter) callback).onShowFailed(
                        new AdNetworkError2(((AdMobResponse) owner).adNetworkZoneId,
                                AdNetworkEnum.AD_MOB,
                                adError.getCode(),
                                adError.getMessage()));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int mode = this.mode;
        Object owner = this.owner;
        Object callback = this.callback;
        switch (mode) {
            case 0:
                super.onAdShowedFullScreenContent();
                Logger.log(3, Logger.tag("AdMobInterstitial"), "onInterstitialOpened", null);
                InterstitialListener listener = (InterstitialAdListener) callback;
                ((AdNetworkShowParams) owner).getAdNetworkZoneId();
                listener.onOpened();
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                Logger.log(3, Logger.tag("AdMobRewardedVideo"), "onRewardedVideoAdOpened", null);
                ((AdMobRewardedVideoAdapter) callback).onOpened();
                return;
            default:
                ((MediationInterstitialListener) callback).onAdOpened((AbstractAdViewAdapter) owner);
                return;
        }
    }

    /**
     * Constructor for modes 0 and 1: listener is stored as callback, so it must also be an
     * InterstitialAdListener for mode 0 or an AdMobRewardedVideoAdapter for mode 1.
     */
    public InterstitialAdCallback(InterstitialListener listener, Object owner, int mode) {
        super();
        this.mode = mode;
        this.callback = listener;
        this.owner = owner;
    }
}
