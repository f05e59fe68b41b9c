/*
 * Loads the liquidglass native library on first access to the object and exposes a static JNI call
 * taking source and destination bitmaps plus crop and effect parameters.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap

object PaisleyNativeLiquidGlass {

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
