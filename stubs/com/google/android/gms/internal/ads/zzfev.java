// Stand-in for the Google Mobile Ads SDK (play-services-ads): its internal exception com.google.android.gms.internal.ads.zzfev.
package com.google.android.gms.internal.ads;

public final class zzfev extends Exception {
    public zzfev(Throwable cause) {
        super(cause);
    }
}
