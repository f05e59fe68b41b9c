package ir.tapsell.plus;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Implements the callback with an empty body, so nothing waits on or reacts to initialisation.
 */
public final class AudienceNetworkInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        // The initialization result is not used.
    }
}
