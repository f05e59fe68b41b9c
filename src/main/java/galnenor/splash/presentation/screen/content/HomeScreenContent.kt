/*
 * Lays out the home screen: a Scaffold whose top bar shows the user and whose body is a grid of
 * splash items sized to fit the current window, with fade gradients drawn over the system bars.
 * Each column's width and the centring padding are computed from the window's container width, and
 * the full row width is shared with descendants through LocalMaxWidth. The top app bar state
 * created here drives both the pinned scroll behavior and SystemBarFades, so the status bar color
 * follows how far the grid content overlaps the bar. Two previews render the screen inside the
 * preview theme.
 */
package galnenor.splash.presentation.screen.content

import androidx.activity.compose.ReportDrawnWhen
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.times

import kotlinx.collections.immutable.ImmutableList

import galnenor.base.ui.components.SystemBarFadeGradients
import galnenor.base.ui.model.DeferredDataUiModel
import galnenor.base.ui.model.ReadyToFetchUiModel
import galnenor.base.ui.model.SocialLinkUiModel
import galnenor.base.ui.theme.LocalMaxWidth
import galnenor.base.ui.theme.LocalUiWindow
import galnenor.base.ui.theme.GalnenorPreview
import galnenor.base.ui.theme.GalnenorPreviewTheme
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.window.UiWindow
import galnenor.splash.presentation.model.HomeActions
import galnenor.splash.presentation.model.SplashItemUiModel
import galnenor.splash.presentation.model.SplashListItemTypeUiModel
import galnenor.splash.presentation.model.SplashMessageUiModel
import galnenor.splash.presentation.model.SplashShimmerUiModel
import galnenor.splash.presentation.model.UserUiModel
import galnenor.splash.presentation.screen.components.HomeContentItems
import galnenor.splash.presentation.screen.components.UserAppBar
import galnenor.splash.presentation.screen.components.rememberSplashListState

@Composable
fun HomeScreenContent(
    dataItems: ImmutableList<ImmutableList<SplashItemUiModel>>,
    deferredData: DeferredDataUiModel<ImmutableList<SplashListItemTypeUiModel>>,
    shimmerItems: ImmutableList<SplashShimmerUiModel>,
    message: SplashMessageUiModel?,
    user: UserUiModel?,
    socialLinks: ImmutableList<SocialLinkUiModel>,
    actions: HomeActions,
    modifier: Modifier = Modifier,
) {
    // The screen counts as fully drawn only once the outer list has at least one row and the
    // deferred section is no longer in its ready-to-fetch state.
    ReportDrawnWhen { !dataItems.isEmpty() && deferredData !is ReadyToFetchUiModel }

    val topAppBarState = rememberTopAppBarState()
    val lazyGridStates = rememberSplashListState()

    val searchBehavior = SearchBarDefaults.enterAlwaysSearchBarScrollBehavior()
    // The pinned behavior wraps topAppBarState, the same state SystemBarFades later reads through
    // scrollBehavior.state.
    val topAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(
        topAppBarState
    )

    Box(modifier.fillMaxSize()) {
        // Both nested scroll connections sit on the Scaffold, so scroll deltas from the grid reach
        // the search bar behavior and the pinned app bar behavior alike.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(searchBehavior.nestedScrollConnection)
                .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
            topBar = {
                UserAppBar(
                    model = user,
                    behavior = topAppBarScrollBehavior,
                    onClick = actions.onProfileClick,
                    onActionClick = actions.onSubscribeClick,
                    modifier = searchBehavior.searchBarScrollBehaviorModifier
                )
            },
            content = { contentPadding ->
                val xLargeDp = (MaterialTheme.dimens.padding.xLarge.value * 2).dp
                val width = MaterialTheme.dimens.size.splashItemWidth
                val spacing = MaterialTheme.dimens.padding.large

                val window = LocalUiWindow.current
                // Falls back to 360dp while the container width is not known yet
                val windowWidth: Dp = LocalWindowInfo.current.containerDpSize.width
                    .takeUnless { it == Dp.Unspecified || it <= 0.dp } ?: 360.dp

                val columns = if (window != UiWindow.Phone) 8 else 4

                val itemWidth = remember(xLargeDp, width, windowWidth, spacing, columns) {
                    // Each column takes the smaller of the design width and its share of the space
                    // left after margins and gaps; e.g. windowWidth 360dp, xLargeDp 32dp, spacing
                    // 8dp, 4 columns gives (360 - 32 - 24) / 4 = 76dp.
                    min(
                        width,
                        (windowWidth - xLargeDp - ((columns - 1) * spacing)) / columns
                    )
                }

                val listWidth = (columns - 1) * spacing + columns * itemWidth

                val horizPadding =
                    if (window.width == Dp.Infinity) MaterialTheme.dimens.padding.xLarge
                    else
                        (windowWidth - listWidth) / 2

                CompositionLocalProvider(
                    LocalMaxWidth provides listWidth
                ) {
                    // The Scaffold's inner padding goes in as values, separate from the horizontal
                    // centring padding.
                    HomeContentItems(
                        state = lazyGridStates,
                        window = window,
                        mainGridItems = dataItems,
                        loadingItems = shimmerItems,
                        notice = message,
                        spacing = spacing,
                        itemSize = itemWidth,
                        deferred = deferredData,
                        contentPadding = horizPadding,
                        values = contentPadding,
                        socialLinkItems = socialLinks,
                        actions = actions
                    )
                }
            }
        )

        // Placed after the Scaffold in the Box, so the gradients draw on top of the scrolling
        // content.
        SystemBarFades(topAppBarScrollBehavior)
    }
}

@Composable
private fun BoxScope.SystemBarFades(scrollBehavior: TopAppBarScrollBehavior) {
    val topAppBarColors = TopAppBarDefaults.topAppBarColors()
    // Follows the app bar's container color as content scrolls under it
    val statusBarColor = remember {
        derivedStateOf {
            // Fraction 0 gives the container color and 1 the scrolled color; the easing keeps the
            // color near the container color at first and speeds the change toward full overlap.
            lerp(
                topAppBarColors.containerColor,
                topAppBarColors.scrolledContainerColor,
                FastOutLinearInEasing.transform(scrollBehavior.state.overlappedFraction)
            )
        }
    }
    // Gradients run from the tracked status bar color into the theme background.
    SystemBarFadeGradients(statusBarColor, MaterialTheme.colorScheme.background)
}

@GalnenorPreview
@Composable
private fun HomeScreenContentPreview() {
    GalnenorPreviewTheme {
        HomeScreenContentDataPreview()
    }
}

/**
 * Renders the promotion variant of the preview content inside the preview theme.
 */
@GalnenorPreview
@Composable
private fun HomeScreenContentFailedPreview() {
    GalnenorPreviewTheme {
        HomeScreenContentPromotionPreview()
    }
}
