/*
 * Places the items of one flow-layout line. Each item from lineStartIndex up to, but not
 * including, finalLineIndexExclusive takes its main-axis position from mainAxisPositions. Its
 * cross-axis position is the line's offset plus the alignment the measure policy gives for that
 * item. In a horizontal flow the main axis is x; otherwise the two axes are swapped.
 */
package ir.tapsell.plus

import androidx.compose.foundation.layout.FlowLineMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class FlowLinePlacer(
    val crossAxisPositionInLines: IntArray?,
    val lineIndex: Int,
    val lineStartIndex: Int,
    val finalLineIndexExclusive: Int,
    val placeables: Array<Placeable>,
    val measurePolicy: FlowLineMeasurePolicy,
    val bandHeight: Int,
    val layoutDirection: LayoutDirection,
    val crossAxisSpacing: Int,
    val mainAxisPositions: IntArray,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        val measurePolicy = measurePolicy
        val crossAxisPositionInLines = crossAxisPositionInLines
        // The line's cross-axis offset within the whole layout; without an offsets array every
        // line starts at 0.
        val baseLinePosition = if (crossAxisPositionInLines != null) crossAxisPositionInLines[lineIndex] else 0
        val directionAwareBandHeight = bandHeight
        val directionAwareLayoutDirection = layoutDirection
        val directionAwareCrossAxisSpacing = crossAxisSpacing
        for (placeableIndexInLine in lineStartIndex until finalLineIndexExclusive) {
            val placeable = placeables[placeableIndexInLine]
            val crossAxisPosition =
                (
                    baseLinePosition +
                        measurePolicy.getCrossAxisPosition(
                            placeable,
                            directionAwareBandHeight,
                            directionAwareLayoutDirection,
                            directionAwareCrossAxisSpacing,
                        )
                )
            if (measurePolicy.isHorizontal) {
                with(scope) {
                    // mainAxisPositions is indexed from the start of this line: with
                    // lineStartIndex 3, the item at index 5 reads mainAxisPositions[2].
                    placeable.place(
                        mainAxisPositions[placeableIndexInLine - lineStartIndex],
                        crossAxisPosition,
                    )
                }
            } else {
                with(scope) {
                    // In a vertical flow the cross-axis position becomes x and the main-axis
                    // position becomes y.
                    placeable.place(
                        crossAxisPosition,
                        mainAxisPositions[placeableIndexInLine - lineStartIndex],
                    )
                }
            }
        }
    }
}
