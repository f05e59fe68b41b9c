/*
 * Holds the drawing screen's toggles, recent colors, brush style and saving flag; by default
 * panels are hidden, there are no colors, the style is Round and nothing is saving.
 */
package galnenor.design.ui.screens.sticker.paint

import kotlin.collections.emptyList
import galnenor.tools.widgets.paint.DrawingStyle

data class DrawingState(
    val shouldShowColorPalette:Boolean = false,
    val recentColors:List<Int> = emptyList(),
    val currentDrawingStyle: DrawingStyle = DrawingStyle.Round,
    val shouldShowBackground : Boolean = false,
    val isSavingBitmap: Boolean = false
)
