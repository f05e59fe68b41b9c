// Stand-in for the Google Mobile Ads SDK (play-services-ads): its internal protobuf writer com.google.android.gms.internal.ads.zzgvt (zzA: the size of
// an int written as a varint).
package com.google.android.gms.internal.ads;

public final class zzgvt {
    public static int zzA(int value) {
        if ((value & ~0x7F) == 0) return 1;
        if ((value & ~0x3FFF) == 0) return 2;
        if ((value & ~0x1FFFFF) == 0) return 3;
        if ((value & ~0xFFFFFFF) == 0) return 4;
        return 5;
    }
}
