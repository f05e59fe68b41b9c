// Stand-in for the Start.io SDK (not served): com.startapp.sdk.adsbase.StartAppSDK.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId) {
    }

    public static void enableReturnAds(boolean enable) {
    }
}
