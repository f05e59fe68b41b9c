/*
 * Converts between GradientType choices and GradientLayer gradient objects in both directions.
 * Going to a layer builds a new gradient with default geometry; going back keeps only the kind, so
 * geometry and colors are lost in that direction.
 */
package galnenor.design.ui.screens.shared.gradient

import galnenor.design.ui.layers.GradientLayer
import galnenor.tools.widgets.gradient.GradientType

/**
 * Builds a fresh gradient with default geometry: start (or center) 0,0, end 1,1. Sweep takes
 * no end, and Legacy starts at size 0. Only the colors come from the
 * caller.
 */
internal fun GradientType.toGradientLayer(colors: List<GradientLayer.Gradient.GradientColor>) =
    when (this) {
        GradientType.LINEAR ->
            GradientLayer.Gradient.Linear(
                startX = 0f,
                startY = 0f,
                endX = 1f,
                endY = 1f,
                colors = colors,
            )

        GradientType.RADIAL ->
            GradientLayer.Gradient.Radial(
                centerX = 0f,
                centerY = 0f,
                endX = 1f,
                endY = 1f,
                colors = colors,
            )

        GradientType.SWEEP ->
            GradientLayer.Gradient.Sweep(
                centerX = 0f,
                centerY = 0f,
                colors = colors,
            )

        GradientType.LEGACY ->
            GradientLayer.Gradient.Legacy(
                colors = colors,
                size = 0,
            )
    }

/**
 * Null maps to null. The when has no else branch, so a new Gradient subtype will not compile until
 * it is mapped here, and toGradientLayer likewise needs a branch for each new GradientType.
 */
internal fun GradientLayer.Gradient?.toGradientType() =
    when (this) {
        null -> null
        is GradientLayer.Gradient.Legacy -> GradientType.LEGACY
        is GradientLayer.Gradient.Linear -> GradientType.LINEAR
        is GradientLayer.Gradient.Radial -> GradientType.RADIAL
        is GradientLayer.Gradient.Sweep -> GradientType.SWEEP
    }
