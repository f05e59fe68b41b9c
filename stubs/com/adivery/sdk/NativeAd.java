// Stand-in for the Adivery SDK (not served): com.adivery.sdk.NativeAd, a loaded native ad.
package com.adivery.sdk;

public class NativeAd {
    public void recordImpression() {
    }
}
