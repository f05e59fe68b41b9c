/*
 * An AppLovin display listener whose shown and hidden callbacks do nothing, for callers that need
 * one.
 */
package ir.tapsell.plus;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AppLovinAdDisplayCallback implements AppLovinAdDisplayListener {
    @Override
    public final void adDisplayed(AppLovinAd appLovinAd) {
    }

    @Override
    public final void adHidden(AppLovinAd appLovinAd) {
    }
}
