// Stand-in for the Mintegral SDK (com.mbridge.msdk; not served): com.mbridge.msdk.out.MBBannerView. A load fails as with no network.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    private MBridgeIds ids;
    private BannerSize bannerSize;
    private BannerAdListener listener;
    private boolean allowShowCloseBtn;
    private int refreshTime;

    public MBBannerView(Context context) {
        super(context);
    }

    public MBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(BannerSize bannerSize, String placementId, String unitId) {
        this.bannerSize = bannerSize;
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void setAllowShowCloseBtn(boolean allow) {
        allowShowCloseBtn = allow;
    }

    public void setRefreshTime(int seconds) {
        refreshTime = seconds;
    }

    public void load() {
        final BannerAdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onLoadFailed(ids, "No network connection"));
        }
    }
}
