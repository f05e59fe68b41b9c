// Stand-in for the Mintegral SDK (com.mbridge.msdk; not served): com.mbridge.msdk.out.NativeListener.
package com.mbridge.msdk.out;

public interface NativeListener {
    interface NativeAdListener {
        void onAdLoadError(String message);
    }
}
