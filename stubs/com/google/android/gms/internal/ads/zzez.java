// Stand-in for the Google Mobile Ads SDK (play-services-ads): its internal logger com.google.android.gms.internal.ads.zzez.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzez {
    public static void zzf(String tag, String message) {
        Log.w(tag, message);
    }
}
