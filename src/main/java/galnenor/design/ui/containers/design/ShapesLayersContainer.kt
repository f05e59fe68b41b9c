/*
 * Default methods that let a design tool create a shape layer or restyle the selection with a
 * shape type and draw type, each passing this container to LayerUtils.
 */
package galnenor.design.ui.containers.design

import android.content.Context
import ir.tapsell.plus.LayerUtils
import galnenor.design.ui.layers.shape.ShapeDrawType
import galnenor.design.ui.layers.shape.ShapeLayerView
import galnenor.design.ui.layers.shape.ShapeType

interface ShapesLayersContainer : BaseDesignTool {
    fun createShapeLayer(
        shapeType: ShapeType,
        shapeDrawType: ShapeDrawType,
        context: Context,
    ): ShapeLayerView = LayerUtils.createShapeLayer(this, shapeType, shapeDrawType, context)


    fun updateShapeStyle(
        shapeType: ShapeType,
        shapeDrawType: ShapeDrawType,
    ) {
        LayerUtils.applyShapeToSelected(this, shapeType, shapeDrawType)
    }
}
