// Stand-in for the Adivery SDK: com.adivery.sdk.NativeAd, a loaded native ad.
package com.adivery.sdk;

public abstract class NativeAd {
    public abstract void recordImpression();

    public abstract void recordClick();
}
