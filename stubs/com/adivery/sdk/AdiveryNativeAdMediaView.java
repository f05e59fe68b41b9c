// Stand-in for the Adivery SDK: com.adivery.sdk.AdiveryNativeAdMediaView, the media frame of a native ad layout.
package com.adivery.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdiveryNativeAdMediaView extends FrameLayout {
    public AdiveryNativeAdMediaView(Context context) {
        super(context);
    }

    public AdiveryNativeAdMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
