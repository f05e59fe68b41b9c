/*
 * Adds the lazy-list entries for one home-screen section, choosing the composable by the section's
 * subtype and routing header and item clicks through the shared HomeActions. As an extension on
 * LazyListScope it is called once per section inside a lazy list builder, with the section's
 * position in the list. That position makes each key unique and decides whether a trailing spacer
 * follows the section. Five subtypes emit a single item holding the row plus the optional spacer;
 * the two post subtypes hand the key and spacer flag to postsSection instead.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import kotlinx.collections.immutable.ImmutableList

import galnenor.base.ui.theme.dimens
import galnenor.base.ui.window.UiWindow
import galnenor.base.ui.window.fillWindowWidth
import galnenor.splash.presentation.model.HomeActions
import galnenor.splash.presentation.model.SplashItemTypeUiModel
import galnenor.splash.presentation.model.SplashListItemTypeUiModel

/**
 * data is read only for its lastIndex, which is compared with index to detect the final section.
 */
internal fun LazyListScope.homeScreenPromotionItems(
    index: Int,
    type: SplashListItemTypeUiModel,
    uiWindow: UiWindow,
    listScrollState: LazyListState,
    contentPadding: Dp,
    data: ImmutableList<SplashListItemTypeUiModel?>?,
    actions: HomeActions
) {
    // With four sections (lastIndex 3), indexes 0 to 2 get a spacer and 3 does not; a null data
    // gives null, which never equals index, so every section gets one.
    val shouldShowSpacer = data?.lastIndex !=index
    when (type) {
        is SplashListItemTypeUiModel.Arts -> {
            // Appending the index keeps keys distinct when two sections share a lazyKey; a
            // LazyList fails on duplicate keys. contentType lets rows of the same kind reuse
            // compositions.
            item(
                key = type.lazyKey + "-" + index,
                contentType = type.contentType
            ) {
                ArtsRow(
                    horizontalPadding = contentPadding,
                    arts = type,
                    onHeaderClick = { actions.onHeaderClick(type) },
                    onItemClick = actions.onItemClick
                )
                // The spacer lives inside the same item, so it scrolls, recycles and is keyed
                // together with its row.
                if (shouldShowSpacer)
                    SplashItemsSpacer(Modifier, 1.5f)
            }
        }

        is SplashListItemTypeUiModel.Instagram -> {
            item(
                key = type.lazyKey + "-" + index,
                contentType = type.contentType
            ) {
                // Header clicks capture this section; item clicks pass the shared callback through
                // untouched.
                InstagramArtsRow(
                    padding = contentPadding,
                    instagram = type,
                    onHeaderClick = { actions.onHeaderClick(type) },
                    onItemClick = actions.onItemClick
                )
                if (shouldShowSpacer)
                    SplashItemsSpacer(Modifier, 1.5f)
            }

        }

        is SplashListItemTypeUiModel.VitrineProducts -> {
            item(
                key = type.lazyKey + "-" + index,
                contentType = type.contentType
            ) {
                VitrineProductsRow(
                    listItem = type,
                    onHeaderClick = { actions.onHeaderClick(type) },
                    horizontalPadding = contentPadding,
                    onItemClick = actions.onItemClick
                )
                if (shouldShowSpacer)
                    SplashItemsSpacer(Modifier, 1.5f)
            }
        }

        is SplashListItemTypeUiModel.Banners -> {
            item(
                key = type.lazyKey + "-" + index,
                contentType = type.contentType
            ) {
                // Unlike the other rows, the banner carousel's item clicks go to
                // actions.onHeaderClick directly, and it also receives the window and the outer
                // list's scroll state.
                BannersRow(
                    banners = type,
                    window = uiWindow,
                    horizontalPadding = contentPadding,
                    state = listScrollState,
                    onItemClick = actions.onHeaderClick,
                    modifier = Modifier,
                )
                if (shouldShowSpacer)
                    SplashItemsSpacer(Modifier, 1.5f)
            }

        }

        is SplashListItemTypeUiModel.Banner -> {
            item(
                key = type.lazyKey + "-" + index,
                contentType = type.contentType
            ) {
                // A single banner ignores contentPadding and sizes itself to the window width with
                // the theme's xLarge horizontal padding.
                BannerRow(
                    banner = type,
                    onClick = { actions.onHeaderClick(type) },
                    modifier = Modifier
                        .fillWindowWidth(uiWindow)
                        .padding(horizontal = MaterialTheme.dimens.padding.xLarge),
                )
                if (shouldShowSpacer)
                    SplashItemsSpacer(Modifier, 1.5f)
            }

        }

        is SplashListItemTypeUiModel.AppPosts -> {
            // postsSection is called straight in the list scope, not inside item, so it adds its
            // own entries and applies the key prefix and spacer flag itself; app posts use the
            // Blog header.
            postsSection(
                sectionKey = type.lazyKey + "-" + index,
                headerType = SplashItemTypeUiModel.Blog,
                posts = type.posts,
                contentPadding = contentPadding,
                onItemClick = actions.onItemClick,
                onHeaderClick = { actions.onHeaderClick(type) },
                uiWindow = uiWindow,
                showBottomSpacer = shouldShowSpacer
            )
        }

        is SplashListItemTypeUiModel.Tutorials -> {
            // Same wiring as app posts, differing only in the Tutorials header type.
            postsSection(
                sectionKey = type.lazyKey + "-" + index,
                headerType = SplashItemTypeUiModel.Tutorials,
                posts = type.posts,
                contentPadding = contentPadding,
                onItemClick = actions.onItemClick,
                onHeaderClick = { actions.onHeaderClick(type) },
                uiWindow = uiWindow,
                showBottomSpacer = shouldShowSpacer
            )
        }
    }
}
