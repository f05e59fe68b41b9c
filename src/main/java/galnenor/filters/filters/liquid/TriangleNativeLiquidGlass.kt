/*
 * Exposes a native triangle liquid-glass routine from the liquidglass library that writes from a
 * source bitmap into a destination bitmap.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap

object TriangleNativeLiquidGlass {

    init {
        System.loadLibrary("liquidglass")
    }

    @JvmStatic
    external fun applyTriangleEffectBitmap(
        srcBitmap: Bitmap, dstBitmap: Bitmap,
        width: Float, height: Float,
        centerX: Float, centerY: Float,
        rotationDegrees: Float,
        zoom: Float,
        distortionPower: Float,
        edgeStretch: Float,
        lightIntensity: Float
    )
}
