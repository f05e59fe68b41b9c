/*
 * Holds one shape option for the list: its type, draw type and whether it is active.
 */
package galnenor.design.ui.screens.sticker.shape

import galnenor.design.ui.layers.shape.ShapeDrawType
import galnenor.design.ui.layers.shape.ShapeType

data class ShapeInfo(val shapeType: ShapeType, val drawType: ShapeDrawType, val isActive: Boolean)
