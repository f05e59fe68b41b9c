/*
 * Declares a JNI entry point in the liquidglass library taking the arrow filter's parameters, with
 * the source bitmap passed explicitly.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap

object ArrowNativeLiquidGlass {
    /**
     * The library loads once, on the object's first use.
     */
    init { System.loadLibrary("liquidglass") }
    @JvmStatic
    external fun applyLiquidEffect(
        srcBitmap: Bitmap,
        dstBitmap: Bitmap,
        startX: Float,
        startY: Float,
        targetWidth: Float,
        targetHeight: Float,
        rotationDegrees: Float,
        zoom: Float,
        distortionPower: Float,
        edgeStretch: Float,
        lightIntensity: Float
    )
}
