/*
 * Contract for a screen that exposes its current eraser mode.
 */
package galnenor.design.ui.screens

import galnenor.tools.widgets.eraser.EraserMode

interface EraserViewScreen {
    val eraserMode: EraserMode
}
