/*
 * Contract for layers whose outline shape and drawing mode can be read and replaced.
 */
package galnenor.design.ui.layers

import galnenor.design.ui.layers.shape.ShapeDrawType
import galnenor.design.ui.layers.shape.ShapeType

interface ShapeLayer {

    var shapeDrawType: ShapeDrawType

    var layerShape: ShapeType

}
