/*
 * Binds a native plus-shaped variant taking source and destination bitmaps with a start corner;
 * the liquidglass library loads when the object is first accessed.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap
import kotlin.jvm.JvmStatic

object PlusNativeLiquidGlass {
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
