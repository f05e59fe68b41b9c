/*
 * A color at a gradient position, compared with plain Float positions by its position.
 */
package galnenor.tools.widgets.gradient

data class GradientColor(val color: Int, val position: Float) : Comparable<Float> {
    override fun compareTo(other: Float): Int {
        return position.compareTo(other)
    }
}
