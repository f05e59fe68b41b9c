/*
 * Adapts an Android Drawable to the Image type by reporting its size and drawing it onto a canvas;
 * equality follows the wrapped drawable.
 */
package ir.tapsell.plus

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class DrawableImage(val drawable: Drawable) : Image {

    override val width: Int
        get() = drawable.width

    override val height: Int
        get() = drawable.height

    /**
     * Counts four bytes per pixel in Long math, so 100 by 50 gives 20000; a negative dimension
     * gives a negative product, which is clamped to 0.
     */
    override val size: Long
        get() = (drawable.width * 4L * drawable.height).coerceAtLeast(0L)

    override val shareable: Boolean
        get() = false

    override fun equals(other: Any?): Boolean =
        this === other || (other is DrawableImage && drawable == other.drawable)

    override fun hashCode(): Int = drawable.hashCode() * 31 + false.hashCode()

    override fun toString(): String = "DrawableImage(drawable=$drawable, shareable=$shareable)"

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }
}
