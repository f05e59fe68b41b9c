/*
 * Lists the shape kinds; Serializable so a value can travel in a Bundle.
 */
package galnenor.design.ui.layers.shape

import java.io.Serializable

 enum class ShapeType : Serializable {
    Rectangle,
    RoundRect,
    Triangle,
    Oval,
    Diamond,
    Heart,
    Star,
    Paisley,
    Pentagon,
    Hexagon,
    Octagon,
    Plus,
    Arrow,
    IslamicStar,
    Drop;
}
