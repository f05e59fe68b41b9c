/*
 * Loads the liquidglass native library on first use and exposes a static JNI call that takes
 * source and destination bitmaps plus lens parameters.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap

object DropNativeLiquidGlass {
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
