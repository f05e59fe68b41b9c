/*
 * Draws a loading placeholder for a block of blog posts: a header shimmer followed by columnsCount
 * shimmering boxes in a FlowRow. The caller sets the box count and side padding, and the current
 * window class sets the layout: one box per row on Phone, up to two per row on any other window.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import galnenor.base.ui.shimmer.shimmerMask
import galnenor.base.ui.theme.LocalUiWindow
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.window.UiWindow

@Composable
fun BlogPostsShimmerRow(
    horizontalPadding: Dp,
    columnsCount: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(
            horizontal = horizontalPadding,
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SplashItemHeaderShimmer()
        // Same spacing is used between items and between rows
        val spacing = Arrangement.spacedBy(MaterialTheme.dimens.padding.large)
        // Boxes wrap into a new row once maxItemsInEachRow is reached, and the vertical spacing
        // then applies between those rows.
        FlowRow(
            modifier = Modifier,
            horizontalArrangement = spacing,
            verticalArrangement = spacing,
            maxItemsInEachRow = if (LocalUiWindow.current == UiWindow.Phone) {
                1
            } else 2
        ) {
            // A columnsCount of zero or less draws no boxes, leaving only the header.
            repeat(columnsCount) {
                // weight(1f) splits each row's width evenly among the boxes in it: with
                // columnsCount 3 on a non-phone window, the first row holds two half-width boxes
                // and the second row holds one box across the full width.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .height(84.dp)
                        .shimmerMask(MaterialTheme.shapes.extraLarge)
                )
            }
        }
    }
}
