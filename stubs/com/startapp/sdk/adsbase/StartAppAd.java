// Stand-in for the Start.io SDK (not served): com.startapp.sdk.adsbase.StartAppAd. A load fails
// as with no network.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    private VideoListener videoListener;

    public enum AdMode {
        AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO
    }

    public StartAppAd(Context context) {
    }

    public boolean loadAd(AdMode adMode, AdPreferences adPreferences, final AdEventListener listener) {
        errorMessage = "No network connection";
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
        }
        return false;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }
}
