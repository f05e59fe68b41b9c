/*
 * Pairs a horizontal count with a vertical count.
 */
package galnenor.tools.ruler.ui

data class Grids(
    val horizontal: Int,
    val vertical: Int
)
