// Stand-in for the Adivery SDK: com.adivery.sdk.AdiveryNativeAdView: a frame that loads a native ad into the given
// layout. The load fails as with no network.
package com.adivery.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdiveryNativeAdView extends FrameLayout {
    private int nativeAdLayout;
    private String placementId;
    private AdiveryAdListener listener;

    public AdiveryNativeAdView(Context context) {
        super(context);
    }

    public AdiveryNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAdLayout(int layoutId) {
        nativeAdLayout = layoutId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setListener(AdiveryAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final AdiveryAdListener adListener = listener;
        if (adListener != null) {
            Adivery.post(() -> adListener.onError(Adivery.NO_NETWORK));
        }
    }
}
