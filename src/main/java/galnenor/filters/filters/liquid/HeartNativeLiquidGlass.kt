package galnenor.filters.filters.liquid

import android.graphics.Bitmap

/**
 * Takes the heart's centre, while HexagonNativeLiquidGlass takes the top-left corner first and
 * then the size, so arguments cannot be passed the same way between these objects.
 */
object HeartNativeLiquidGlass {

    // Ensure the shared library is loaded
    init {
        // Runs once, when this object is first used. All liquid objects load this same library,
        // and later loads from the same class loader are ignored.
        System.loadLibrary("liquidglass")
    }

    /**
     * Applies the Liquid heart distortion effect in native code.
     *
     * @param srcBitmap The original source image.
     * @param dstBitmap The pre-allocated target output bitmap (mutable).
     * @param width The width of the heart bounding box.
     * @param height The height of the heart bounding box.
     * @param centerX The horizontal center of the heart in the bitmap coordinate space.
     * @param centerY The vertical center of the heart in the bitmap coordinate space.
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
        width: Float,
        height: Float,
        centerX: Float,
        centerY: Float,
        rotationDegrees: Float,
        zoom: Float,
        distortionPower: Float,
        edgeStretch: Float,
        lightIntensity: Float
    )
}
