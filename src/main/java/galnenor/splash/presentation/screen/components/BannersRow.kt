/*
 * Shows splash-screen banners as one image, as an equal-width row or as a horizontally scrolling
 * carousel with auto-advance and animated page indicators. BannersRow picks the layout from the
 * carousel flag, and every variant draws its banners through BannerImage, which loads a remote
 * image cropped to the banner's aspect ratio. In the carousel, carouselPageProgress turns the
 * LazyListState into a page index and a fraction. The auto-scroll loop and the indicator drawing
 * both read that pair, so the dots follow the scroll frame by frame. Auto-scroll runs only while
 * the lifecycle is RESUMED and neither the carousel nor the parent list is scrolling.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.collections.immutable.ImmutableList

import kotlin.math.floor
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import galnenor.base.R
import galnenor.base.ui.coil.RemoteImageDecodeSize
import galnenor.base.ui.coil.RemoteImage
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.theme.LocalMaxWidth
import galnenor.base.ui.theme.LocalUiWindow
import galnenor.base.ui.window.UiWindow
import galnenor.base.ui.window.fillWindowWidth
import galnenor.splash.presentation.model.SplashListItemTypeUiModel

@Composable
fun BannerRow(
    banner: SplashListItemTypeUiModel.Banner,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // No width is passed, so the image decode size follows the layout constraints rather than an
    // exact size.
    BannerImage(banner = banner, onClick = onClick, modifier = modifier)
}

@Composable
fun BannersRow(
    banners: SplashListItemTypeUiModel.Banners,
    window: UiWindow,
    state: LazyListState,
    onItemClick: (SplashListItemTypeUiModel) -> Unit,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
) {
    // A carousel scrolls and sizes each banner itself; otherwise all banners share one fixed row.
    if (banners.carousel) {
        CarouselBannersRow(
            banners = banners.banners,
            horizontalPadding = horizontalPadding,
            onItemClick = onItemClick,
            parentListState = state,
            modifier = modifier,
        )
    } else {
        Row(
            modifier = modifier
                .fillWindowWidth(window)
                .padding(
                    horizontal = MaterialTheme.dimens.padding.xLarge,
                    vertical = 0.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.padding.medium),
            verticalAlignment = Alignment.Top,
        ) {
            // Each banner gets weight 1f, so n banners split the padded width equally, and each
            // height comes from its own aspect ratio.
            banners.banners.forEach { banner ->
                BannerImage(
                    banner = banner,
                    modifier = Modifier.weight(1f),
                    onClick = { onItemClick(banner) },
                )
            }
        }
    }
}

@Composable
private fun BannerImage(
    banner: SplashListItemTypeUiModel.Banner,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp? = null,
) {
    val placeholder = painterResource(R.drawable.im_placeholder_landscape)
    val aspectRatio = banner.aspectRatio
    RemoteImage(
        imageUrl = banner.url,
        contentDescription = null,
        placeholder = placeholder,
        error = placeholder,
        size = if (width != null && aspectRatio != null && aspectRatio > 0f) {
            RemoteImageDecodeSize.Exact(DpSize(width = width, height = width / aspectRatio))
        } else {
            RemoteImageDecodeSize.Constraints
        },
        scale = ContentScale.Crop,
        modifier = modifier
            .clip(MaterialTheme.shapes.large)
            .clickable(onClick = onClick)
            .then(
                aspectRatio?.let { Modifier.aspectRatio(it) } ?: Modifier,
            ),
    )
}

@Composable
private fun CarouselBannersRow(
    banners: ImmutableList<SplashListItemTypeUiModel.Banner>,
    horizontalPadding: Dp,
    onItemClick: (SplashListItemTypeUiModel) -> Unit,
    parentListState: LazyListState,
    modifier: Modifier = Modifier,
) {
    val listState = rememberSplashNestedRowState()
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    val pageCount = banners.size
    val indicatorColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
    val inactiveIndicatorColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
    val density = LocalDensity.current
    val lifecycle = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()

    // The effect restarts when either list state or the banner count changes, which also resets
    // the timer.
    LaunchedEffect(listState, parentListState, pageCount) {
        // The loop is cancelled when the lifecycle drops below RESUMED and starts again on resume.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // collectLatest cancels the pending delay or loop as soon as any scroll starts, so a
            // user drag resets the full wait before the next advance.
            snapshotFlow { !listState.isScrollInProgress && !parentListState.isScrollInProgress }
                .collectLatest { canScroll ->
                    if (!canScroll) return@collectLatest
                    delay(AutoScrollDelay)
                    while (true) {
                        val firstVisibleItem = listState.layoutInfo.visibleItemsInfo.firstOrNull()
                        if (firstVisibleItem != null) {
                            // One page step is an item width plus the spacing, so scrolling by it
                            // moves exactly one banner forward.
                            val pageSize = firstVisibleItem.size + listState.layoutInfo.mainAxisItemSpacing
                            val currentPage = carouselPageProgress(
                                listState = listState,
                                pageCount = banners.size,
                            ).first
                            // The animation runs in the composition scope because it sets
                            // isScrollInProgress, which makes the flow emit false and cancel this
                            // block. A scroll launched inside the block would be cut off
                            // mid-animation. Once the animation ends, the flow emits true and the
                            // wait starts over.
                            coroutineScope.launch {
                                // After the last page the carousel wraps back to the first item
                                // instead of scrolling past the end.
                                if (currentPage >= banners.lastIndex) {
                                    listState.animateScrollToItem(0)
                                } else {
                                    listState.animateScrollBy(pageSize.toFloat())
                                }
                            }
                        }
                        delay(AutoScrollDelay)
                    }
                }
        }
    }
    // Pixel sizes are computed once per density, so drawing does not convert dp on every frame.
    val metrics = remember(density) {
        with(density) {
            IndicatorMetrics(
                activeWidthPx = ActiveIndicatorWidth.toPx(),
                inactiveWidthPx = InactiveIndicatorWidth.toPx(),
                heightPx = IndicatorHeight.toPx(),
                spacingPx = IndicatorSpacing.toPx(),
            )
        }
    }
    val padding = MaterialTheme.dimens.padding.xLarge
    val indicatorPadding = MaterialTheme.dimens.padding.medium
    // For example, with a max width of 840dp and padding of 24dp, maxBannerWidth is 816dp.
    // Tablet840 then gives 816 / 1.4 ≈ 582.9dp per banner.
    val maxBannerWidth = LocalMaxWidth.current - padding
    // Wider windows show narrower banners so that neighbours peek in
    val bannerWidth = when (LocalUiWindow.current) {
        UiWindow.Phone -> maxBannerWidth
        UiWindow.Tablet620 -> maxBannerWidth - padding
        UiWindow.Tablet840 -> maxBannerWidth / 1.4f
        UiWindow.Tablet1280 -> maxBannerWidth / 1.5f
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(
                start = horizontalPadding,
                top = 0.dp,
                end = horizontalPadding,
                bottom = 0.dp,
            ),
            horizontalArrangement = Arrangement.spacedBy(padding),
            flingBehavior = flingBehavior,
        ) {
            itemsIndexed(
                items = banners,
                key = { index, banner -> "$index:${banner.url}" },
                contentType = { _, _ -> BannerContentType },
            ) { _, banner ->
                BannerImage(
                    banner = banner,
                    modifier = Modifier.width(bannerWidth),
                    onClick = { onItemClick(banner) },
                    width = bannerWidth,
                )
            }
        }
        // The Spacer is only a drawing surface sized to the indicator height. All dots are painted
        // by the modifier below.
        Spacer(
            modifier = Modifier
                .padding(top = indicatorPadding)
                .fillMaxWidth()
                .height(IndicatorHeight)
                .carouselIndicators(
                    listState = listState,
                    pageCount = pageCount,
                    metrics = metrics,
                    activeColor = indicatorColor,
                    inactiveColor = inactiveIndicatorColor,
                ),
        )
    }
}

/**
 * The cache block computes fixed values once per draw size. listState is read only inside
 * onDrawBehind, so scrolling invalidates the drawing alone, not composition or layout.
 */
private fun Modifier.carouselIndicators(
    listState: LazyListState,
    pageCount: Int,
    metrics: IndicatorMetrics,
    activeColor: Color,
    inactiveColor: Color,
): Modifier = drawWithCache {
    // With no pages there is nothing to draw, and totalWidth is never computed.
    if (pageCount <= 0) {
        return@drawWithCache onDrawBehind {}
    }
    val radius = CornerRadius(x = metrics.heightPx / 2f, y = metrics.heightPx / 2f)
    val totalWidth = metrics.totalWidth(pageCount)
    val heightPx = metrics.heightPx
    val activeWidthPx = metrics.activeWidthPx
    val inactiveWidthPx = metrics.inactiveWidthPx
    val spacingPx = metrics.spacingPx
    onDrawBehind {
        drawCarouselIndicators(
            listState = listState,
            pageCount = pageCount,
            heightPx = heightPx,
            totalWidth = totalWidth,
            activeWidthPx = activeWidthPx,
            inactiveWidthPx = inactiveWidthPx,
            activeColor = activeColor,
            inactiveColor = inactiveColor,
            radius = radius,
            spacingPx = spacingPx,
        )
    }
}

private fun DrawScope.drawCarouselIndicators(
    listState: LazyListState,
    pageCount: Int,
    heightPx: Float,
    totalWidth: Float,
    activeWidthPx: Float,
    inactiveWidthPx: Float,
    activeColor: Color,
    inactiveColor: Color,
    radius: CornerRadius,
    spacingPx: Float,
) {
    // Before the row is laid out, no page can be derived, so the dots stay undrawn for that frame.
    if (listState.layoutInfo.visibleItemsInfo.isEmpty()) return
    val (page, pageProgress) = carouselPageProgress(listState = listState, pageCount = pageCount)
    val isRtl = layoutDirection == LayoutDirection.Rtl
    val top = (size.height - heightPx) / 2f
    // In LTR, x is the left edge of the centred strip, and in RTL it is the right edge. For
    // example, with a width of 200 and totalWidth 100, x is 50 in LTR and 150 in RTL.
    var x = (if (isRtl) (size.width + totalWidth) else (size.width - totalWidth)) / 2f
    repeat(pageCount) { index ->
        val width = when (index) {
            // The current dot shrinks while the next one grows. With 18 and 8 at progress 0.25,
            // they are 15.5 and 10.5, still summing to 26, so the strip keeps its total width.
            page -> lerp(activeWidthPx, inactiveWidthPx, pageProgress)
            page + 1 -> lerp(inactiveWidthPx, activeWidthPx, pageProgress)
            else -> inactiveWidthPx
        }
        // Colour fades the same way: the current dot goes from active to inactive as progress
        // rises, and the next dot does the reverse.
        val color = lerp(
            inactiveColor,
            activeColor,
            when (index) {
                page -> 1f - pageProgress
                page + 1 -> pageProgress
                else -> 0f
            },
        )
        // In RTL, x marks the right edge, so it moves left by the dot width before drawing.
        if (isRtl) {
            x -= width
        }
        drawRoundRect(
            color = color,
            topLeft = Offset(x = x, y = top),
            size = Size(width = width, height = heightPx),
            cornerRadius = radius,
        )
        if (isRtl) {
            x -= spacingPx
        } else {
            x += width + spacingPx
        }
    }
}

/**
 * Returns the page whose item is at the content start, paired with a progress in 0..1 towards the
 * next page.
 */
private fun carouselPageProgress(
    listState: LazyListState,
    pageCount: Int,
): Pair<Int, Float> {
    // With zero or one page there is nothing to move between, so the result is page 0 with no
    // progress.
    if (pageCount <= 1) return 0 to 0f
    val layoutInfo = listState.layoutInfo
    val visibleItems = layoutInfo.visibleItemsInfo
    if (visibleItems.isEmpty()) return 0 to 0f

    val firstVisibleIndex = listState.firstVisibleItemIndex
    val firstVisibleOffset = listState.firstVisibleItemScrollOffset
    val itemWidth = visibleItems.first().size
    val itemSpacing = layoutInfo.mainAxisItemSpacing
    val pageStep = (itemWidth + itemSpacing).coerceAtLeast(1)
    // The start includes the leading content padding, because a snapped item rests there and not
    // at the viewport edge.
    val viewportStart = layoutInfo.viewportStartOffset +
        layoutInfo.beforeContentPadding
    // The current item is the last visible one that has reached the start. If none has, the first
    // visible item is used.
    val currentItem = visibleItems
        .lastOrNull { it.offset <= viewportStart }
        ?: visibleItems.first()
    val nextItem = visibleItems.firstOrNull { it.index == currentItem.index + 1 }
    // The step is the measured distance to the next item, or an estimate when that item is off
    // screen. coerceAtLeast(1) keeps the division defined.
    val currentStep = nextItem?.let { (it.offset - currentItem.offset).coerceAtLeast(1) } ?: pageStep
    // For example, with viewportStart 16, a current item at index 2 with offset -84 and a step of
    // 300, the result is 2 + 100/300 ≈ 2.33.
    val projectedPage = currentItem.index + (
        (viewportStart - currentItem.offset).toFloat() / currentStep
        ).coerceIn(0f, 1f)
    // At the end of the list the last items never reach the start, so use the overall scroll fraction
    val estimatedScrollPage = if (listState.canScrollForward) {
        projectedPage
    } else {
        val viewportWidth = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
        // The scroll offset is estimated from whole page steps plus the first item's offset. The
        // maximum is the padded content width minus the viewport.
        val scrollOffset =
            firstVisibleIndex * pageStep +
                firstVisibleOffset
        val maxScrollOffset =
            layoutInfo.beforeContentPadding +
                (itemSpacing * (pageCount - 1) + itemWidth * pageCount - viewportWidth) +
                layoutInfo.afterContentPadding
        (scrollOffset.toFloat() / maxScrollOffset.coerceAtLeast(1))
            .times(pageCount - 1)
            .coerceAtLeast(projectedPage)
    }
    val lastPage = pageCount - 1
    val page = floor(estimatedScrollPage).toInt().coerceIn(0, lastPage)
    // The last page has no next dot to move towards, so its progress is fixed at 0.
    val progress = if (page < lastPage) {
        (estimatedScrollPage - page).coerceIn(0f, 1f)
    } else {
        0f
    }
    return page to progress
}

/**
 * Used both for the first wait after scrolling stops and between each auto-advance.
 */
private val AutoScrollDelay = 5_000.milliseconds
/**
 * The active dot is wider than the inactive ones, and drawCarouselIndicators interpolates between
 * the two widths.
 */
private val ActiveIndicatorWidth = 18.dp
private val InactiveIndicatorWidth = 8.dp
/**
 * The height also sets the Spacer height. Half of it is the corner radius, which makes each dot a
 * pill or a circle.
 */
private val IndicatorHeight = 8.dp
private val IndicatorSpacing = 6.dp

// Content type shared by every item of the row.
private object BannerContentType
