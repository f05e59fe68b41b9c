/*
 * Kotlin binding to applyLiquidEffect in the native liquidglass library, which is loaded when the
 * object is first used; it takes source and destination bitmaps plus the Kotlin star filter's
 * parameters.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap
import kotlin.jvm.JvmStatic

object IslamicStarNativeLiquidGlass {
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
