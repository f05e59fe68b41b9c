package galnenor.filters.filters.liquid

import android.graphics.Bitmap

/**
 * Takes the bounding box's top-left corner before its size, unlike the ellipse and heart objects,
 * which take the size before the centre.
 */
object HexagonNativeLiquidGlass {

    // Ensure the shared library is loaded
    init {
        // Runs once, when this object is first used. A missing library throws
        // UnsatisfiedLinkError, and loading the same library again is ignored.
        System.loadLibrary("liquidglass")
    }

    /**
     * Applies the Liquid hexagon distortion effect in native code.
     *
     * @param srcBitmap The original source image.
     * @param dstBitmap The pre-allocated target output bitmap (mutable).
     * @param startX The horizontal left position of the hexagon bounding box.
     * @param startY The vertical top position of the hexagon bounding box.
     * @param width The width of the hexagon bounding box.
     * @param height The height of the hexagon bounding box.
     * @param rotationDegrees Rotation angle in degrees.
     * @param zoom Zoom/magnification factor.
     * @param distortionPower Curvature exponent.
     * @param edgeStretch Stretching strength at the boundaries.
     * @param lightIntensity Specular highlight brightness.
     */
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
