/*
 * Draws a loading placeholder: a header shimmer above a horizontal row of square shimmer blocks.
 * The header and the row share the same start padding, so their left edges line up.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import galnenor.base.ui.shimmer.shimmerMask
import galnenor.base.ui.theme.dimens

@Composable
fun InstagramPostsShimmerRow(
    startPadding: Dp,
    count: Int,
    modifier: Modifier = Modifier
) {
    // The 16dp spacing separates the header from the row of squares.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Header placeholder
        SplashItemHeaderShimmer(
            modifier = Modifier.padding(start = startPadding)
        )

        // One square shimmer placeholder per post, anchored at the start
        Row(
            modifier = Modifier
                .padding(start = startPadding),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.padding.large),
            verticalAlignment = Alignment.Top
        ) {
            // A count of zero or less draws no squares, but the header still shows.
            repeat(count) {
                // size() takes the splash art width for both sides, so each block is square, drawn
                // in the theme's extraLarge shape.
                Spacer(
                    modifier = Modifier
                        .size(MaterialTheme.dimens.size.splashArt.width)
                        .shimmerMask(MaterialTheme.shapes.extraLarge)
                )
            }
        }
    }
}
