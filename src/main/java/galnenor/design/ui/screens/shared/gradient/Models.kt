package galnenor.design.ui.screens.shared.gradient

import galnenor.design.ui.layers.GradientLayer
import galnenor.tools.widgets.gradient.GradientType

/**
 * Builds a fresh gradient with default geometry: origin 0,0, direction and spread 1. Sweep takes
 * no direction or spread, and Legacy starts at orientation 0. Only the colors come from the
 * caller.
 */
internal fun GradientType.toGradientLayer(colors: List<GradientLayer.Gradient.GradientColor>) =
    when (this) {
        GradientType.LINEAR ->
            GradientLayer.Gradient.Linear(
                x = 0f,
                y = 0f,
                direction = 1f,
                spread = 1f,
                colors = colors,
            )

        GradientType.RADIAL ->
            GradientLayer.Gradient.Radial(
                x = 0f,
                y = 0f,
                direction = 1f,
                spread = 1f,
                colors = colors,
            )

        GradientType.SWEEP ->
            GradientLayer.Gradient.Sweep(
                x = 0f,
                y = 0f,
                colors = colors,
            )

        GradientType.LEGACY ->
            GradientLayer.Gradient.Legacy(
                colors = colors,
                orientation = 0,
            )
    }

/**
 * This is the inverse of toGradientLayer, and a null gradient maps to null. With no else branch, a
 * new Gradient subtype must be added here before this compiles.
 */
internal fun GradientLayer.Gradient?.toGradientType() =
    when (this) {
        null -> null
        is GradientLayer.Gradient.Legacy -> GradientType.LEGACY
        is GradientLayer.Gradient.Linear -> GradientType.LINEAR
        is GradientLayer.Gradient.Radial -> GradientType.RADIAL
        is GradientLayer.Gradient.Sweep -> GradientType.SWEEP
    }
