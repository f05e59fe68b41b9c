/*
 * Lists the kinds of adjustable transformation options, each carrying the minimum, maximum and
 * step size of its value range.
 */
package galnenor.filters

import kotlinx.serialization.Serializable

@Serializable
enum class TransformationOptionType(val min: Float, val max: Float, val step: Float) {
    Alpha(0f, 1f, 0.1f),
    Angle(0f, 5f, 0.1f),
    ColorAlpha(0f, 255f, 1f),
    IntAlpha(0f, 100f, 1f),
    /**
     * This is the only range that does not start at zero.
     */
    RemoveBackgroundSize(20f, 720f, 1f),
    Radius(0f, 100f, 1f),
    Contrast(0f, 4f, 0.1f),
    Gamma(0f, 3f, 0.1f),
    Distance(0f, 1f, 0.1f),
    Slope(0f, 1f, 0.1f),
    Pixel(0f, 60f, 1f),
    ColorLevel(0f, 50f, 1f),
    Saturation(0f, 10f, 0.1f),
    ToonThreshold(0f, 1f, 0.1f),
    ToonQuantizationLevels(0f, 20f, 1f)
}
