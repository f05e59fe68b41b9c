/*
 * Draws loading placeholders for a banner area, either as a static row of equal-width shimmer
 * tiles or as a carousel strip of pages with a row of indicator dots. BannersShimmerRow picks the
 * layout from the model's carousel flag. Both layouts fall back to an aspect ratio of 3 when the
 * model gives none. The carousel variant reads the maximum width and the window class from
 * composition locals, while the static row takes the window as a parameter.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import galnenor.base.ui.shimmer.shimmerMask
import galnenor.base.ui.theme.LocalMaxWidth
import galnenor.base.ui.theme.LocalUiWindow
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.window.UiWindow
import galnenor.base.ui.window.fillWindowWidth
import galnenor.splash.presentation.model.SplashShimmerUiModel

/**
 * The size comes from the caller's modifier, usually a width or weight, and the height follows
 * from aspectRatio. An aspect of 3 on a 300dp width gives a 100dp-high tile.
 */
@Composable
fun BannerShimmer(
    aspectRatio: Float,
    modifier: Modifier = Modifier
) {
    Spacer(
            modifier
                    .aspectRatio(aspectRatio)
                    .shimmerMask(MaterialTheme.shapes.large)
    )
}

@Composable
fun BannersShimmerRow(
    banners: SplashShimmerUiModel.Banners,
    window: UiWindow,
    padding: Dp,
    modifier: Modifier = Modifier
) {
    // The carousel branch ignores the window parameter and reads LocalUiWindow itself.
    if (banners.carousel) {
        CarouselBannersShimmerRow(
            banners = banners,
            padding = padding,
            modifier = modifier
        )
    } else {
        Row(
            modifier = modifier
                .fillWindowWidth(window)
                .padding(horizontal = padding),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.padding.medium),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) splits the padded width equally among banners.size tiles after the medium
            // gaps. A size of 0 leaves the row empty.
            repeat(banners.size) {
                BannerShimmer(
                    aspectRatio = banners.aspect ?: 3f,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

@Composable
private fun CarouselBannersShimmerRow(
    banners: SplashShimmerUiModel.Banners,
    padding: Dp,
    modifier: Modifier = Modifier
) {
    val gap = MaterialTheme.dimens.padding.xLarge
    val indicatorGap = MaterialTheme.dimens.padding.medium
    // One xLarge gap is subtracted from the maximum width before pages are sized.
    val contentWidth = LocalMaxWidth.current - gap
    val window = LocalUiWindow.current
    // The when must cover every UiWindow value. For example, a 600dp maximum width and a 24dp gap
    // give 576dp of content, so Tablet840 pages are about 411dp wide.
    val pageWidth = when (window) {
        UiWindow.Phone -> contentWidth
        UiWindow.Tablet620 -> contentWidth - gap
        UiWindow.Tablet840 -> contentWidth / 1.4f
        UiWindow.Tablet1280 -> contentWidth / 1.5f
    }
    val conservativeAspectRatio = banners.aspect ?: 3f

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Placeholder pages are not scrollable by the user
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState(), enabled = false)
                .padding(start = padding),
            horizontalArrangement = Arrangement.spacedBy(gap),
            verticalAlignment = Alignment.Top
        ) {
            // Two pages are enough to fill the strip. Where a page is nearly full width, the
            // second page only shows at the edge. The row cannot scroll, so it is clipped at the
            // right.
            repeat(2) {
                Spacer(
                    Modifier
                        .width(pageWidth)
                        .aspectRatio(conservativeAspectRatio)
                        .shimmerMask(MaterialTheme.shapes.large)
                )
            }
        }

        Row(
            modifier = Modifier.padding(top = indicatorGap),
            horizontalArrangement = Arrangement.spacedBy(IndicatorSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // The first, wider pill stands for the current page. It is drawn even when
            // banners.size is 0.
            Spacer(
                Modifier
                    .width(ActiveIndicatorWidth)
                    .height(IndicatorHeight)
                    .shimmerMask(RoundedCornerShape(IndicatorHeight / 2f))
            )
            // Adds one round dot for each remaining banner, so three banners draw one pill and two
            // dots.
            if (banners.size > 1) {
                repeat(banners.size - 1) {
                    Spacer(
                        Modifier
                            .size(IndicatorHeight)
                            .shimmerMask(RoundedCornerShape(IndicatorHeight / 2f))
                    )
                }
            }
        }
    }
}

/**
 * Indicator sizes are fixed and do not follow the theme dimens. Halving the height as the corner
 * radius makes the pill ends and dots fully round.
 */
private val ActiveIndicatorWidth = 18.dp
private val IndicatorHeight = 8.dp
private val IndicatorSpacing = 6.dp
