/*
 * Pairs a GridLine with three values; snapTo is true when the smallest of them is at most the
 * given density.
 */
package galnenor.tools.ruler.ui

data class MagnetDetails(
    val line: GridLine,
    val start: Float,
    val center: Float,
    val end: Float
) {
    fun min(): Float = minOf(start, center, end)

    fun snapTo(density: Float): Boolean {
        val minDistance = min()
        return minDistance <= density
    }
}
