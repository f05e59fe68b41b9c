/*
 * Defines how a shape is drawn into a Path sized to a box, and chooses the drawing class for each
 * ShapeType; callers get a factory from getFactory and then call addShapeToPath on it.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Path

internal abstract class ShapeFactory {
    abstract fun addShapeToPath(
        path: Path,
        width: Int,
        height: Int,
        parameters: ShapeParameters
    )

    companion object {
        // The when has no else branch, so adding a new ShapeType value will not compile until it
        // is mapped here; each call returns a new factory instance.
        fun getFactory(type: ShapeType): ShapeFactory = when (type) {
            ShapeType.Oval -> OvalFactory()
            ShapeType.Rectangle -> RectangleFactory()
            ShapeType.Triangle -> TriangleFactory()
            ShapeType.Diamond -> DiamondFactory()
            ShapeType.Heart -> HeartFactory()
            ShapeType.Star -> StarFactory()
            ShapeType.Pentagon -> PentagonFactory()
            ShapeType.Hexagon -> HexagonFactory()
            ShapeType.Octagon -> OctagonFactory()
            ShapeType.Plus -> PlusFactory()
            ShapeType.Arrow -> ArrowFactory()
            ShapeType.RoundRect -> RoundRectangleFactory()
            ShapeType.IslamicStar -> IslamicStarFactory()
            ShapeType.Paisley -> PaisleyFactory()
            ShapeType.Drop -> DropFactory()
        }
    }
}
