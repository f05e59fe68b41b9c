/*
 * Declares a native routine that fills a destination bitmap from a source bitmap using the given
 * region, rotation, zoom, distortion and lighting values.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap
import kotlin.jvm.JvmStatic

object OctagonNativeLiquidGlass {

    init {
        // Runs on first access to the object, so the native library is loaded before
        // applyLiquidEffect can be called.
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
