/*
 * Contract for layers with a stroke that is set by color alone or by width and color together, and
 * read back as nullable values.
 */
package galnenor.design.ui.layers

interface StrokeLayer {

    data class Stroke(
        val width: Int,
        val color: Int
    )

    fun setStrokeColor(color: Int)

    fun setStroke(width: Int, color: Int)

    fun removeStroke()

    fun getStrokeColor(): Int?

    fun getStrokeWidth(): Int?

    fun getStroke(): Stroke?

}
