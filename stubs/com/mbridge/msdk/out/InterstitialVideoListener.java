// Stand-in for the Mintegral SDK (com.mbridge.msdk; not served): com.mbridge.msdk.out.InterstitialVideoListener.
package com.mbridge.msdk.out;

public interface InterstitialVideoListener {
    void onVideoLoadFail(MBridgeIds ids, String message);

    void onShowFail(MBridgeIds ids, String message);
}
