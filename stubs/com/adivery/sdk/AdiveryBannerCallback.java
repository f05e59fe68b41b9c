// Stand-in for the Adivery SDK: com.adivery.sdk.AdiveryBannerCallback.
package com.adivery.sdk;

import android.view.View;

public class AdiveryBannerCallback extends AdiveryCallback {
    public void onAdLoaded(View adView) {
    }
}
