/*
 * Loads the native liquidglass library on first use and exposes a native routine taking separate
 * source and destination bitmaps plus cropLiquidGlassCustomStar's lens parameters.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap

object StarNativeLiquidGlass {
    init {
        System.loadLibrary("liquidglass")
    }

    @JvmStatic
    external fun applyLiquidEffect(
        srcBitmap: Bitmap,
        dstBitmap: Bitmap,
        startX: Float,
        startY: Float,
        width: Float,
        height: Float,
        rotationDegrees: Float,
        zoom: Float,
        distortionPower: Float,
        edgeStretch: Float,
        lightIntensity: Float
    )
}
