// Stand-in for the Start.io SDK (not served): com.startapp.sdk.adsbase.VideoListener.
package com.startapp.sdk.adsbase;

public interface VideoListener {
    void onVideoCompleted();
}
