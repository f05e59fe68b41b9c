/*
 * Loads the liquidglass native library on first use and exposes its bitmap stroke-stamping
 * function.
 */
package galnenor.filters.tools

import android.graphics.Bitmap

object SimpleStrokeBitmapStrategyNative {
    init {
        System.loadLibrary("liquidglass")
    }

    external fun stampStrokeNative(src: Bitmap, color: Int, size: Int): Bitmap
}
