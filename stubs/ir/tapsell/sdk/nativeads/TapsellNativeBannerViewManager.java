// Stand-in for the Tapsell SDK (not served): ir.tapsell.sdk.nativeads.TapsellNativeBannerViewManager, an inflated native ad template.
package ir.tapsell.sdk.nativeads;

import android.view.View;

public class TapsellNativeBannerViewManager {
    public final View templateView;

    TapsellNativeBannerViewManager(View templateView) {
        this.templateView = templateView;
    }
}
