// Stand-in for the Mintegral SDK (com.mbridge.msdk; not served): com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler. A load fails as with
// no network.
package com.mbridge.msdk.interstitialvideo.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.InterstitialVideoListener;
import com.mbridge.msdk.out.MBridgeIds;

public class MBInterstitialVideoHandler {
    private final MBridgeIds ids;
    private InterstitialVideoListener listener;

    public MBInterstitialVideoHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        final InterstitialVideoListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onVideoLoadFail(ids, "No network connection"));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
        final InterstitialVideoListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onShowFail(ids, "Ad is not ready"));
        }
    }
}
