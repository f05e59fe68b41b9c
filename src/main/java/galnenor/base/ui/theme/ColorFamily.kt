/*
 * Holds four Compose colors as one immutable value with value-based equality and copy().
 */
package galnenor.base.ui.theme

import androidx.compose.ui.graphics.Color

data class ColorFamily(
    val color: Color,
    val onColor: Color,
    val colorContainer: Color,
    val onColorContainer: Color,
)
