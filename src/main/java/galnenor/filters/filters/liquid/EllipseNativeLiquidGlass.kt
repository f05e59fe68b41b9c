package galnenor.filters.filters.liquid

import android.graphics.Bitmap

/**
 * Takes the ellipse's centre, while HexagonNativeLiquidGlass takes the top-left corner first and
 * then the size, so arguments cannot be passed the same way between these objects.
 */
object EllipseNativeLiquidGlass {

    // Load the native library
    init {
        // Runs once, when this object is first used. If the library is missing,
        // UnsatisfiedLinkError is thrown and the object cannot be used.
        System.loadLibrary("liquidglass")
    }

    /**
     * Applies the Liquid Glass ellipse distortion effect in native code.
     *
     * @param srcBitmap The original source image.
     * @param dstBitmap The pre-allocated target output bitmap (mutable).
     * @param width The width of the ellipse.
     * @param height The height of the ellipse.
     * @param centerX The horizontal center of the ellipse relative to the bitmap.
     * @param centerY The vertical center of the ellipse relative to the bitmap.
     * @param rotationDegrees Rotation of the ellipse in degrees.
     * @param zoom Zoom/magnification amount.
     * @param distortionPower Curvature/refraction power.
     * @param edgeStretch Stretch intensity at the boundaries.
     * @param lightIntensity Highlight brightness.
     */
    @JvmStatic
    external fun applyEllipseEffect(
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
