/*
 * Draws a shimmering placeholder bar that stands in for a section header while content loads, with
 * a preview that shows it in the preview theme.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import galnenor.base.ui.shimmer.shimmerMask
import galnenor.base.ui.theme.GalnenorPreview
import galnenor.base.ui.theme.GalnenorPreviewTheme
import galnenor.base.ui.theme.dimens

@GalnenorPreview
@Composable
private fun SplashItemHeaderShimmerPreview() {
    GalnenorPreviewTheme {
        SplashItemHeaderShimmer()
    }
}

@Composable
fun SplashItemHeaderShimmer(modifier: Modifier = Modifier) {
    // The two top paddings add together, so the bar is offset by large plus normal padding.
    // shimmerMask is applied last, so only the 120 by 18 dp box shimmers.
    Spacer(
        modifier =
            modifier
                .padding(top = MaterialTheme.dimens.padding.large)
                .padding(top = MaterialTheme.dimens.padding.normal)
                .width(120.dp)
                .height(18.dp)
                .shimmerMask(shape = MaterialTheme.shapes.large),
    )
}
