/*
 * Builds the scrolling home screen as a single LazyColumn and appends its sections in a fixed
 * order: the new-art button, an optional notice, the main item grid, a section chosen by the
 * deferred load state, and a social-links footer. Each section is a private LazyListScope
 * extension that adds one or more items with fixed keys, so Compose can match them across
 * recompositions. Every click handler comes from the one HomeActions instance passed in. The same
 * LazyListState scrolls the column and is also handed to the promotion items built from the loaded
 * list.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import galnenor.base.R
import galnenor.base.ui.components.NoticeCard
import galnenor.base.ui.model.DeferredDataUiModel
import galnenor.base.ui.model.FailedApiUiModel
import galnenor.base.ui.model.FailedUiModel
import galnenor.base.ui.model.FetchingUiModel
import galnenor.base.ui.model.ReadyToFetchUiModel
import galnenor.base.ui.model.RefreshingUiModel
import galnenor.base.ui.model.RetrievedUiModel
import galnenor.base.ui.model.SocialLinkUiModel
import galnenor.base.ui.theme.LocalAppVersion
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.util.getIcon
import galnenor.base.ui.util.getIconTint
import galnenor.base.ui.util.localeString
import galnenor.base.ui.window.UiWindow
import galnenor.base.ui.window.fillWindowWidth
import galnenor.splash.presentation.model.HomeActions
import galnenor.splash.presentation.model.SplashItemTypeUiModel
import galnenor.splash.presentation.model.SplashItemUiModel
import galnenor.splash.presentation.model.SplashListItemTypeUiModel
import galnenor.splash.presentation.model.SplashMessageUiModel
import galnenor.splash.presentation.model.SplashShimmerUiModel
import galnenor.splash.presentation.screen.content.SplashShimmerContent

/**
 * Two paddings are in play: `values` is applied to the whole list as its content padding, while
 * `contentPadding` is the horizontal inset each section applies to its own content.
 * `mainGridItems` is a list of groups, and each group is laid out by SplashMainItems.
 */
@Composable
internal fun HomeContentItems(
    state: LazyListState,
    window: UiWindow,
    mainGridItems: ImmutableList<ImmutableList<SplashItemUiModel>>,
    loadingItems: ImmutableList<SplashShimmerUiModel>,
    notice: SplashMessageUiModel?,
    spacing: Dp,
    itemSize: Dp,
    deferred: DeferredDataUiModel<out ImmutableList<SplashListItemTypeUiModel?>?>,
    contentPadding: Dp,
    values: PaddingValues,
    socialLinkItems: ImmutableList<SocialLinkUiModel>,
    actions: HomeActions,
    modifier: Modifier = Modifier,
) {
    // The "splash:home" test tag is attached after fillMaxSize, so tests find the full-size list
    // node.
    LazyColumn(
        state = state,
        modifier = modifier
            .fillMaxSize()
            .testTag("splash:home"),
        contentPadding = values,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        galnenorButton(onNewArtClick = actions.onNewArtClick, contentPadding = contentPadding)

        // With a null notice no item is added at all, so the "splash-notice" key is absent rather
        // than shown as an empty slot.
        if (notice != null) {
            splashNotice(
                notice = notice,
                onNoticePrimaryClick = actions.onNoticePrimaryClick,
                contentPadding = contentPadding,
                onNoticeNeutralClick = actions.onNoticeNeutralClick,
            )
        }

        // The caller's modifier is also passed down here and is applied to every row in the phone
        // layout, on top of the list itself.
        mainItems(
            window = window,
            gridItems = mainGridItems,
            modifier = modifier,
            spacing = spacing,
            itemSize = itemSize,
            onMainItemClick = actions.onMainItemClick,
        )
        // Fixed keys and content types on spacer items let the lazy list reuse them and keep
        // scroll position stable when the sections above change.
        item(key = "main-items-separator", contentType = "spacer-1-5") {
            SplashItemsSpacer(multiplier = 1.5f)
        }

        // Exactly one branch adds items for the middle section. ReadyToFetchUiModel adds nothing,
        // and both Refreshing and Retrieved render the list, so data already shown stays on screen
        // during a refresh.
        when (deferred) {

            // FailedUiModel is matched by equality and FailedApiUiModel by type, but both lead to
            // the same retry item.
            FailedUiModel, is FailedApiUiModel -> failedSplashItems(
                contentPadding = contentPadding,
                onRetryClick = actions.onRetryClick,
            )

            // The shimmer placeholders are rendered only while fetching; loadingItems is ignored
            // in every other state.
            FetchingUiModel -> loadingSplashItems(
                contentPadding = contentPadding,
                shimmerItems = loadingItems,
            )

            ReadyToFetchUiModel -> Unit
            is RefreshingUiModel,
            is RetrievedUiModel,
                -> splashItems(
                listItems = deferred,
                uiWindow = window,
                contentPadding = contentPadding,
                listScrollState = state,
                actions = actions,
            )
        }

        // The footer is added in every load state, so it always follows whatever the middle
        // section produced.
        socialLinks(
            window = window,
            socialLinks = socialLinkItems,
            onSocialClick = actions.onSocialClick,
        )

        item(key = "bottom-separator", contentType = "spacer-1") {
            SplashItemsSpacer(multiplier = 1f)
        }
    }
}

/**
 * Adds one full-width item whose retry button forwards to the caller's onRetryClick; its key
 * differs from the loading item's, so switching states replaces the item instead of reusing it.
 */
private fun LazyListScope.failedSplashItems(
    contentPadding: Dp,
    onRetryClick: () -> Unit,
) {
    item(key = "api-items-failed", contentType = "api-items-failed") {
        FailedContent(
            onRetry = onRetryClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = contentPadding),
        )
    }
}

/**
 * The whole shimmer list goes into a single lazy item, so every placeholder is composed at once
 * rather than one lazy item per shimmer.
 */
private fun LazyListScope.loadingSplashItems(
    contentPadding: Dp,
    shimmerItems: ImmutableList<SplashShimmerUiModel>,
) {
    item(key = "api-items-loading", contentType = "api-items-loading") {
        SplashShimmerContent(
            contentPadding,
            shimmerItems
        )
    }
}

/**
 * The entire grid is one lazy item, so all of its groups are composed together whenever that item
 * is visible. On phones each group becomes its own centred row, and rows are stacked vertically.
 * On any other window every group sits side by side in a single row.
 */
private fun LazyListScope.mainItems(
    window: UiWindow,
    gridItems: ImmutableList<ImmutableList<SplashItemUiModel>>,
    modifier: Modifier,
    spacing: Dp,
    itemSize: Dp,
    onMainItemClick: (SplashItemTypeUiModel) -> Unit,
) {
    item(key = "main-items", contentType = "main-items") {
        when (window) {
            UiWindow.Phone -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    gridItems.forEachIndexed { index, items ->
                        Row(
                            modifier = modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(
                                space = spacing,
                                alignment = Alignment.CenterHorizontally,
                            ),
                            verticalAlignment = Alignment.Top,
                        ) {
                            SplashMainItems(
                                items = items,
                                width = itemSize,
                                onSelect = onMainItemClick,
                            )
                        }
                        // A spacer goes only between rows, never after the last one: three groups
                        // give three rows and two spacers.
                        if (index != gridItems.size - 1) {
                            SplashItemsSpacer()
                        }
                    }
                }
            }

            else -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        space = spacing,
                        alignment = Alignment.CenterHorizontally,
                    ),
                    verticalAlignment = Alignment.Top,
                ) {
                    // On wider windows each group is placed next to the others, spaced by
                    // `spacing` and centred as a whole.
                    gridItems.forEach { item ->
                        SplashMainItems(
                            items = item,
                            width = itemSize,
                            onSelect = onMainItemClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns without adding anything when the deferred model carries no data, so a Refreshing state
 * with null data leaves the middle section empty.
 */
private fun LazyListScope.splashItems(
    listItems: DeferredDataUiModel<out ImmutableList<SplashListItemTypeUiModel?>?>,
    uiWindow: UiWindow,
    contentPadding: Dp,
    listScrollState: LazyListState,
    actions: HomeActions,
) {
    val listItemsData = listItems.data ?: return
    listItemsData
        .forEachIndexed { index, splashListItemTypeUiModel ->
            splashListItemTypeUiModel as SplashListItemTypeUiModel
            // Each element's position and the full list are passed along with the shared scroll
            // state, so the per-type builder can look at neighbouring entries and the list's
            // scroll position.
            homeScreenPromotionItems(
                index = index,
                type = splashListItemTypeUiModel,
                uiWindow = uiWindow,
                listScrollState = listScrollState,
                contentPadding = contentPadding,
                data = listItemsData,
                actions = actions,
            )
        }
}

/**
 * The button and its top and bottom spacers live in one item, so they scroll and recycle as a
 * unit.
 */
private fun LazyListScope.galnenorButton(
    onNewArtClick: () -> Unit,
    contentPadding: Dp,
) {
    item(key = "new-button-id", contentType = "new-art-button") {
        Column {
        SplashItemsSpacer()
        GalnenorArtButton(
            onClick = onNewArtClick,
            modifier = Modifier.padding(horizontal = contentPadding)
        )
        SplashItemsSpacer(multiplier = 1.5f)
        }
    }
}

/**
 * animateItem is applied to the notice's column, so the notice animates when it appears,
 * disappears or moves instead of jumping the content below it.
 */
private fun LazyListScope.splashNotice(
    notice: SplashMessageUiModel,
    onNoticePrimaryClick: () -> Unit,
    contentPadding: Dp,
    onNoticeNeutralClick: () -> Unit,
) {
    item(key = "splash-notice", contentType = "splash-notice") {
        Column(
            modifier = Modifier.animateItem(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The context is read here because the notice model resolves its title, description
            // and button label from a Context.
            val context = LocalContext.current
            // The close control is shown only when the notice is dismissible, and closing it calls
            // the neutral action, not the primary one.
            NoticeCard(
                title = notice.title(context),
                subtitle = notice.description(context),
                text = notice.buttonLabel(context),
                type = notice.colorType,
                onClick = onNoticePrimaryClick,
                modifier = Modifier.padding(horizontal = contentPadding),
                showClose = notice.dismissible,
                onClose = onNoticeNeutralClick,
            )
            SplashItemsSpacer(multiplier = 1.5f)
        }
    }
}

/**
 * The footer is one item holding the link tiles, the app name line and the closing spacers.
 * FlowRow wraps the tiles onto new lines when they don't fit the window-limited width.
 */
private fun LazyListScope.socialLinks(
    window: UiWindow,
    socialLinks: ImmutableList<SocialLinkUiModel>,
    onSocialClick: (SocialLinkUiModel) -> Unit,
) {
    item(key = "social-links", contentType = "social-links") {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
        SplashItemsSpacer(multiplier = 2.5f)
        FlowRow(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.dimens.padding.xLarge)
                .fillWindowWidth(window),
            horizontalArrangement = Arrangement.Center,
            verticalArrangement = Arrangement.Center,
        ) {
            socialLinks.forEach { linkModel ->
                Box(
                    modifier = Modifier
                        .padding(MaterialTheme.dimens.padding.small)
                        .size(46.dp)
                        .clip(
                            shape = MaterialTheme.shapes.large,
                        )
                        .clickable { onSocialClick(linkModel) }
                        .background(MaterialTheme.colorScheme.surfaceContainer),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon and its tint are both looked up from the link's name, so a tile's
                    // look depends only on that name.
                    Icon(
                        painter = painterResource(linkModel.name.getIcon()),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = linkModel.name.getIconTint(),
                    )
                }
            }
        }

        SplashItemsSpacer()

        // The app version comes from a composition local, so it must be provided above this
        // screen.
        val appVersion = LocalAppVersion.current

        // The line is the app name, a space, then the slogan string resource with the localized
        // version name passed as its format argument.
        Text(
            text = buildString {
                append(stringResource(R.string.app_name))
                append(" ")
                append(stringResource(
                    galnenor.splash.R.string.splash_bottom_app_slogan,
                    appVersion.name.localeString()
                ))
            },
            style = MaterialTheme.typography.labelSmall,
        )

        // This spacer ends the footer item; HomeContentItems then adds its own "bottom-separator"
        // item after it.
        SplashItemsSpacer(multiplier = 1.5f)
        }
    }
}
