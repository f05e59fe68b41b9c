/*
 * Bundles the click and retry callbacks into one immutable value, so they can be passed down as a
 * single parameter.
 */
package galnenor.splash.presentation.model

import galnenor.base.ui.model.SocialLinkUiModel

/**
 * onItemClick takes Any, so its handler must check the item's type itself.
 */
data class HomeActions(
    val onProfileClick: () -> Unit,
    val onSubscribeClick: () -> Unit,
    val onMainItemClick: (SplashItemTypeUiModel) -> Unit,
    val onNewArtClick: () -> Unit,
    val onRetryClick: () -> Unit,
    val onSocialClick: (SocialLinkUiModel) -> Unit,
    val onHeaderClick: (SplashListItemTypeUiModel) -> Unit,
    val onItemClick: (Any) -> Unit,
    val onNoticePrimaryClick: () -> Unit,
    val onNoticeNeutralClick: () -> Unit
)
