/*
 * Draws the splash screen's placeholder layout as a vertical stack of shimmer rows inside one
 * ShimmerHost, one row per SplashShimmerUiModel entry, in list order. Each model variant picks its
 * matching shimmer row, and the count-based variants pass their size as the number of
 * placeholders. trainRatio is the shared inset: horizontal padding for blog posts, start padding
 * for Instagram and Talar posts, and a direct argument to the banners and products rows. The
 * single banner is instead sized from the window width and the theme's xLarge padding. Spacers
 * separate the rows, with none after the last one.
 */
package galnenor.splash.presentation.screen.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.ImmutableList
import galnenor.base.ui.shimmer.ShimmerHost
import galnenor.base.ui.theme.LocalUiWindow
import galnenor.base.ui.theme.GalnenorPreview
import galnenor.base.ui.theme.GalnenorPreviewTheme
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.window.fillWindowWidth
import galnenor.splash.presentation.model.SplashShimmerUiModel
import galnenor.splash.presentation.screen.components.BannerShimmer
import galnenor.splash.presentation.screen.components.BannersShimmerRow
import galnenor.splash.presentation.screen.components.BlogPostsShimmerRow
import galnenor.splash.presentation.screen.components.InstagramPostsShimmerRow
import galnenor.splash.presentation.screen.components.SplashItemsSpacer
import galnenor.splash.presentation.screen.components.TalarPostsShimmerRow
import galnenor.splash.presentation.screen.components.VitrineProductsShimmerRow

@Composable
fun SplashShimmerContent(trainRatio: Dp, items: ImmutableList<SplashShimmerUiModel>, modifier: Modifier = Modifier) {
    // Read once here and reused by both banner branches, which need the window metrics from this
    // composition local.
    val uiWindow = LocalUiWindow.current
    ShimmerHost(modifier = modifier.fillMaxWidth()) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The index is used only for the last-item check below, and an empty list leaves the
            // Column empty. A Banner whose aspect is null falls back to 3f.
            items.forEachIndexed { index, item ->
                when (item) {
                    is SplashShimmerUiModel.Banner -> BannerShimmer(item.aspect ?: 3f, modifier = Modifier.fillWindowWidth(uiWindow).padding(horizontal = MaterialTheme.dimens.padding.xLarge))
                    is SplashShimmerUiModel.Banners -> BannersShimmerRow(item, uiWindow, trainRatio)
                    is SplashShimmerUiModel.BlogPosts -> BlogPostsShimmerRow(columnsCount = item.size, horizontalPadding = trainRatio, modifier = Modifier.fillMaxWidth())
                    is SplashShimmerUiModel.InstagramPosts -> InstagramPostsShimmerRow(count = item.size, startPadding = trainRatio, modifier = Modifier.fillMaxWidth())
                    is SplashShimmerUiModel.Products -> VitrineProductsShimmerRow(trainRatio, count = item.size, modifier = Modifier.fillMaxWidth())
                    is SplashShimmerUiModel.TalarPosts -> TalarPostsShimmerRow(count = item.size, startPadding = trainRatio, modifier = Modifier.fillMaxWidth())
                }
                // With three items, spacers follow indexes 0 and 1 only, so there are two gaps and
                // no trailing space.
                if (index != items.lastIndex) SplashItemsSpacer(multiplier = 1.5f)
            }
        }
    }
}

@GalnenorPreview
@Composable
private fun SearchMapScreenPreview() {
    GalnenorPreviewTheme {
        SplashShimmerBoxPreview()
    }
}
