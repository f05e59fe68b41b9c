/*
 * Supplies a HomeActions whose callbacks all do nothing, for use where no real handler is wired.
 * JvmName fixes the generated Java class name.
 */
@file:JvmName("HomeActionsKt")

package galnenor.splash.presentation.model

import galnenor.base.ui.model.SocialLinkUiModel

/**
 * Each typed lambda ignores its argument and matches the function type that HomeActions declares.
 */
val PreviewHomeActions = HomeActions(
    onProfileClick = {},
    onSubscribeClick = {},
    onMainItemClick = { _: SplashItemTypeUiModel -> },
    onNewArtClick = {},
    onRetryClick = {},
    onSocialClick = { _: SocialLinkUiModel -> },
    onHeaderClick = { _: SplashListItemTypeUiModel -> },
    onItemClick = { _: Any -> },
    onNoticePrimaryClick = {},
    onNoticeNeutralClick = {},
)
