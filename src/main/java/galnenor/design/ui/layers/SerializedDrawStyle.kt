/*
 * Serializable pair of a shape's ShapeType and ShapeDrawType, kept together as one stored draw
 * style.
 */
package galnenor.design.ui.layers

import kotlinx.serialization.Serializable
import galnenor.design.ui.layers.shape.ShapeDrawType
import galnenor.design.ui.layers.shape.ShapeType

@Serializable
data class SerializedDrawStyle(
    val shapeType: ShapeType,
    val shapeDrawType: ShapeDrawType,
)
