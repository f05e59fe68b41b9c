package galnenor.design.ui.screens.other.project.loader

import galnenor.design.ui.layers.shape.ShapeType

/**
 * Shape types of legacy projects, in the order of their 1-based "shT" values. A circle is an oval
 * whose height is its width.
 */
enum class LegacyShapes(val shapeType: ShapeType) {
    RECT(ShapeType.Rectangle),
    OVAL(ShapeType.Oval),
    CIRCLE(ShapeType.Oval),
    ROUND_RECT(ShapeType.RoundRect),
    TRIANGLE(ShapeType.Triangle),
    POLYGON5(ShapeType.Pentagon),
    POLYGON6(ShapeType.Hexagon),
    STAR(ShapeType.Star),
    HEART(ShapeType.Heart)
}
