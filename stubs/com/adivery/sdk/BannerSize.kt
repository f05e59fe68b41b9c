// Stand-in for the Adivery SDK (not served): com.adivery.sdk.BannerSize, in dp (-1: screen width, -2: adaptive height).
package com.adivery.sdk

import com.google.android.gms.ads.AdSize

class BannerSize(val width: Int, val height: Int) {
    fun toAdSize(): AdSize = AdSize(width, height)

    /** Mintegral's size types: 5 is a custom size. */
    fun toMBridgeBannerSize(): com.mbridge.msdk.out.BannerSize =
        com.mbridge.msdk.out.BannerSize(5, width, height)

    companion object {
        @JvmField val BANNER = BannerSize(320, 50)
        @JvmField val LARGE_BANNER = BannerSize(320, 100)
        @JvmField val MEDIUM_RECTANGLE = BannerSize(300, 250)
    }
}
