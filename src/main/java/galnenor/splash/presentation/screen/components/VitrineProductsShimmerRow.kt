/*
 * Draws a loading placeholder for a product row: a header placeholder above a horizontally
 * scrolling row of `count` tiles, both indented by startPadding. Each tile is a shimmer-masked
 * square followed by two blank spacers, and every size and gap comes from MaterialTheme dimens and
 * shapes.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
fun VitrineProductsShimmerRow(startPadding: Dp, count: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SplashItemHeaderShimmer(
            Modifier
                .padding(start = startPadding)
        )
        // Padding comes before horizontalScroll, so the start indent sits outside the scroll area
        // and the first tile begins at startPadding.
        Row(
            modifier = Modifier
                .padding(start = startPadding)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.padding.large),
            verticalAlignment = Alignment.Top
        ) {
            // A count of zero or less draws no tiles, while the header placeholder above is still
            // shown.
            repeat(count) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Only this square carries the shimmer mask, clipped to the theme's extraLarge
                    // shape.
                    Spacer(
                        modifier = Modifier
                            .size(MaterialTheme.dimens.size.splashProduct)
                            .shimmerMask(shape = MaterialTheme.shapes.extraLarge)
                    )
                    // This spacer and the one below carry no shimmer and only reserve blank space
                    // under the square, xLarge plus medium padding in total.
                    Spacer(
                        modifier = Modifier
                            .size(MaterialTheme.dimens.padding.xLarge)
                    )

                    Spacer(
                        modifier = Modifier
                            .size(MaterialTheme.dimens.padding.medium)
                    )
                }
            }

        }
    }
}
