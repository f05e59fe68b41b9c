/*
 * Binds a native rounded-rectangle variant with a corner radius, with size placed before the
 * center; the liquidglass library loads on first access.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap
import kotlin.jvm.JvmStatic

object RoundRectNativeLiquidGlass {
    init {
        System.loadLibrary("liquidglass")
    }

    @JvmStatic
    external fun applyLiquidEffect(
        srcBitmap: Bitmap, dstBitmap: Bitmap,
        width: Float, height: Float, cornerRadius:Float, centerX: Float, centerY: Float,
        rotationDegrees: Float, zoom: Float,
        distortionPower: Float, edgeStretch: Float, lightIntensity: Float
    )

}
