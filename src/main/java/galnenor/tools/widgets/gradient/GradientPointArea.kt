/*
 * Pairs a horizontal and a vertical closed float range, which together form a rectangular area.
 */
package galnenor.tools.widgets.gradient

import kotlin.ranges.ClosedFloatingPointRange

data class GradientPointArea(
    val horizontal: ClosedFloatingPointRange<Float>,
    val vertical: ClosedFloatingPointRange<Float>
)
