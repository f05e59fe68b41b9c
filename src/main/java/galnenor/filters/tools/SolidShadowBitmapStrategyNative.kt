/*
 * Loads the liquidglass native library on first use and exposes its pixel-tinting bitmap function.
 */
package galnenor.filters.tools

import android.graphics.Bitmap

object SolidShadowBitmapStrategyNative {
    init {
        System.loadLibrary("liquidglass")
    }

    external fun tintNonTransparentPixels(src: Bitmap, color: Int): Bitmap
}
