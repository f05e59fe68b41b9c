/*
 * Binds a native rhombus variant that takes a center point instead of a start corner; the
 * liquidglass library loads on first access.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap
import kotlin.jvm.JvmStatic

object RhombusNativeLiquidGlass {
    init {
        System.loadLibrary("liquidglass")
    }

    @JvmStatic
    external fun applyLiquidEffect(
        srcBitmap: Bitmap, dstBitmap: Bitmap, centerX: Float, centerY: Float,
        width: Float, height: Float, rotationDegrees: Float, zoom: Float,
        distortionPower: Float, edgeStretch: Float, lightIntensity: Float
    )

}
