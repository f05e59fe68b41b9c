/*
 * Describes glass shapes as immutable value types, each subtype holding the float geometry of one
 * outline. Circle is placed by its center and two radii, and every other subtype by a start point
 * plus a width and height. Each subtype derives an integer size from its own floats when it is
 * built, so code holding the base type can read size without branching on the subtype.
 */
package galnenor.filters.filters.liquid

import galnenor.base.domain.model.GalnenorSize

/**
 * Sealed, so a when over these subtypes can be exhaustive without an else branch, and adding a
 * subtype makes such whens fail to compile until they handle it.
 */
sealed class GlassShapeTransformationShape {
    /**
     * Integer extent of the shape; every subtype computes it by truncating two of its floats with
     * toInt.
     */
    abstract val size: GalnenorSize

    data class Circle(
        val radiusX: Float,
        val radiusY: Float,
        val centerX: Float,
        val centerY: Float,
    ) : GlassShapeTransformationShape() {
        /**
         * Built from the radii, not the diameters, so it is half the box the ellipse spans:
         * radiusX 12.7 and radiusY 8.2 give 12 by 8. toInt truncates toward zero, maps NaN to 0
         * and clamps values beyond the Int range.
         */
        override val size: GalnenorSize = GalnenorSize(radiusX.toInt(), radiusY.toInt())
    }

    data class RoundRect(
        val width: Float,
        val height: Float,
        val startX: Float,
        val startY: Float,
        val cornerRadius: Float,
    ) : GlassShapeTransformationShape() {
        /**
         * width 99.9 and height 40.5 become 99 by 40, so fractions are dropped rather than
         * rounded.
         */
        override val size: GalnenorSize = GalnenorSize(width.toInt(), height.toInt())
    }

    data class Triangle(
        val width: Float,
        val height: Float,
        val startX: Float,
        val startY: Float,
    ) : GlassShapeTransformationShape() {
        override val size: GalnenorSize = GalnenorSize(width.toInt(), height.toInt())
    }

    data class Star(
        val width: Float,
        val height: Float,
        val startX: Float,
        val startY: Float,
    ) : GlassShapeTransformationShape() {
        override val size: GalnenorSize = GalnenorSize(width.toInt(), height.toInt())
    }

    data class Heart(
        val width: Float,
        val height: Float,
        val startX: Float,
        val startY: Float,
    ) : GlassShapeTransformationShape() {
        override val size: GalnenorSize = GalnenorSize(width.toInt(), height.toInt())
    }

    data class Hexagon(
        val width: Float,
        val height: Float,
        val startX: Float,
        val startY: Float,
    ) : GlassShapeTransformationShape() {
        override val size: GalnenorSize = GalnenorSize(width.toInt(), height.toInt())
    }

    data class IslamicStar(
        val width: Float,
        val height: Float,
        val startX: Float,
        val startY: Float,
    ) : GlassShapeTransformationShape() {
        override val size: GalnenorSize = GalnenorSize(width.toInt(), height.toInt())
    }

    data class Pentagon(
        val width: Float,
        val height: Float,
        val startX: Float,
        val startY: Float,
    ) : GlassShapeTransformationShape() {
        override val size: GalnenorSize = GalnenorSize(width.toInt(), height.toInt())
    }

    data class Octagon(
        val width: Float,
        val height: Float,
        val startX: Float,
        val startY: Float,
    ) : GlassShapeTransformationShape() {
        override val size: GalnenorSize = GalnenorSize(width.toInt(), height.toInt())
    }

    data class Diamond(
        val width: Float,
        val height: Float,
        val startX: Float,
        val startY: Float,
    ) : GlassShapeTransformationShape() {
        override val size: GalnenorSize = GalnenorSize(width.toInt(), height.toInt())
    }

    data class Plus(
        val width: Float,
        val height: Float,
        val startX: Float,
        val startY: Float,
    ) : GlassShapeTransformationShape() {
        override val size: GalnenorSize = GalnenorSize(width.toInt(), height.toInt())
    }

    data class Drop(
        val width: Float,
        val height: Float,
        val startX: Float,
        val startY: Float,
    ) : GlassShapeTransformationShape() {
        override val size: GalnenorSize = GalnenorSize(width.toInt(), height.toInt())
    }

    data class Paisley(
        val width: Float,
        val height: Float,
        val startX: Float,
        val startY: Float,
    ) : GlassShapeTransformationShape() {
        override val size: GalnenorSize = GalnenorSize(width.toInt(), height.toInt())
    }

    data class Arrow(
        val width: Float,
        val height: Float,
        val startX: Float,
        val startY: Float,
    ) : GlassShapeTransformationShape() {
        /**
         * Same width-by-height truncation as the other box-based subtypes; startX and startY do
         * not affect size.
         */
        override val size: GalnenorSize = GalnenorSize(width.toInt(), height.toInt())
    }
}
