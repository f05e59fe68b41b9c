/*
 * Draws a loading placeholder for a horizontal posts section: a header shimmer, then a row of
 * count shimmered art blocks. The start padding is applied to the header and the row separately so
 * their left edges line up. The row can scroll horizontally but scrolling is disabled, so the
 * blocks may run past the screen edge without being squeezed, and the user cannot scroll them.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import galnenor.base.ui.shimmer.shimmerMask
import galnenor.base.ui.theme.dimens

@Composable
internal fun TalarPostsShimmerRow(
    startPadding: Dp,
    count: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        SplashItemHeaderShimmer(
            modifier = Modifier.padding(start = startPadding)
        )

        Row(
            modifier = Modifier
                .padding(start = startPadding)
                .horizontalScroll(rememberScrollState(), enabled = false),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.padding.large),
            verticalAlignment = Alignment.Top
        ) {
            // When count is zero, only the header shimmer and an empty row are drawn.
            repeat(count) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // Only this block gets the shimmer mask, sized to the theme's splashArt
                    // dimensions.
                    Spacer(
                        Modifier
                            .width(MaterialTheme.dimens.size.splashArt.width)
                            .height(MaterialTheme.dimens.size.splashArt.height)
                            .shimmerMask(MaterialTheme.shapes.extraLarge)
                    )

                    // These two empty spacers stack under the block and reserve xLarge plus medium
                    // of height with no shimmer.
                    Spacer(Modifier.size(MaterialTheme.dimens.padding.xLarge))
                    Spacer(Modifier.size(MaterialTheme.dimens.padding.medium))
                }
            }
        }
    }
}
