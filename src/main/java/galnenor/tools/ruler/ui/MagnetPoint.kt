/*
 * A single coordinate tagged with a MagnetType.
 */
package galnenor.tools.ruler.ui

data class MagnetPoint(
    val type: MagnetType,
    val point: Float
)
