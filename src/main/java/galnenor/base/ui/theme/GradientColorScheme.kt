/*
 * Bundles four colors for content drawn on gradients, filled by gradientColorScheme.
 */
package galnenor.base.ui.theme

import androidx.compose.ui.graphics.Color

data class GradientColorScheme(
    val primary: Color,
    val surface: Color,
    val surfaceVariant: Color,
    val border: Color
)
