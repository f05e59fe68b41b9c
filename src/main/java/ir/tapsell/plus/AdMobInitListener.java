/*
 * Receives the Google Mobile Ads initialization-complete callback and routes it by a type fixed at
 * construction. Type 0 hands the status to the adapter, and any other value only logs the
 * per-adapter status map.
 */
package ir.tapsell.plus;

import com.adivery.sdk.networks.admob.AdMobAdapter;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    /**
     * Read on every callback, and never changed after construction.
     */
    public final int callbackType;

    public AdMobInitListener(int callbackType) {
        this.callbackType = callbackType;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (this.callbackType) {
            case 0:
                AdMobAdapter.a(initializationStatus);
                return;
            // Any nonzero type, negatives included, ends up here. The adapter status map is turned
            // into text inside the message.
            default:
                String message = "initialized successfully: " + initializationStatus.getAdapterStatusMap();
                Logger.log(3, Logger.tag("AdMobImp"), message, null);
                return;
        }
    }
}
