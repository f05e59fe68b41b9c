// Stand-in for the Tapsell SDK (not served): ir.tapsell.sdk.bannerads.TapsellBannerView. The banner never fills: its listener is told
// there is no network.
package ir.tapsell.sdk.bannerads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TapsellBannerView extends FrameLayout {
    private TapsellBannerViewEventListener eventListener;

    public TapsellBannerView(Context context) {
        super(context);
    }

    public TapsellBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TapsellBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEventListener(final TapsellBannerViewEventListener listener) {
        eventListener = listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onNoNetwork);
        }
    }
}
