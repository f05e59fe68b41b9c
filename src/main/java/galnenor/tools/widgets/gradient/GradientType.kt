package galnenor.tools.widgets.gradient

import java.io.Serializable

enum class GradientType : Serializable {
    LINEAR, RADIAL, LEGACY, SWEEP;

    /**
     * Provides the initial start and end coordinates for each gradient type.
     * These are considered to be in a relative coordinate system (0.0 to 1.0).
     */
    fun initialCoordinates(): Pair<GradientCoordinates, GradientCoordinates> {
        return when (this) {
            LINEAR -> {
                // Runs diagonally from the top-left corner to the bottom-right corner.
                GradientCoordinates(0f, 0f) to GradientCoordinates(1f, 1f)
            }

            LEGACY -> {
                GradientCoordinates(0f, 0f) to GradientCoordinates(1f, 1f)
            }

            RADIAL -> {
                GradientCoordinates(0f, 0f) to GradientCoordinates(1f, 1f)
            }

            SWEEP -> {
                // Both points sit at the center, because a sweep needs only one point.
                GradientCoordinates(0.5f, 0.5f) to GradientCoordinates(0.5f, 0.5f)
            }
        }
    }

    /**
     * Determines if a second control point should be shown for the gradient.
     */
    fun showSecondCoordinate(): Boolean {
        // Only SWEEP hides the second point, since its two points are the same.
        return this != SWEEP
    }
}
