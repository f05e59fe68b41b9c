// Stand-in for the Google Mobile Ads SDK (play-services-ads): its internal logger com.google.android.gms.internal.ads.zzcbn.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcbn {
    public static void zzh(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
