/*
 * Maps a domain SocialLink to its UI model by turning each SocialLinkName into the UI enum
 * constant of the same name and copying the id unchanged. The JVM class name is fixed to
 * SocialLinkUiModelKt for Java callers.
 */
@file:JvmName("SocialLinkUiModelKt")

package galnenor.base.ui.model

import galnenor.domain.model.SocialLink
import galnenor.domain.model.SocialLinkName

fun SocialLink.toSocialLinkUiModel() = SocialLinkUiModel(
    name = when (name) {
        SocialLinkName.Instagram -> SocialLinkUiModel.SocialLinkNameUiModel.Instagram
        SocialLinkName.Telegram -> SocialLinkUiModel.SocialLinkNameUiModel.Telegram
        SocialLinkName.Soroush -> SocialLinkUiModel.SocialLinkNameUiModel.Soroush
        SocialLinkName.Gap -> SocialLinkUiModel.SocialLinkNameUiModel.Gap
        SocialLinkName.Rubika -> SocialLinkUiModel.SocialLinkNameUiModel.Rubika
        SocialLinkName.Aparat -> SocialLinkUiModel.SocialLinkNameUiModel.Aparat
        SocialLinkName.Youtube -> SocialLinkUiModel.SocialLinkNameUiModel.Youtube
        SocialLinkName.Twitter -> SocialLinkUiModel.SocialLinkNameUiModel.Twitter
        SocialLinkName.Facebook -> SocialLinkUiModel.SocialLinkNameUiModel.Facebook
        SocialLinkName.Website -> SocialLinkUiModel.SocialLinkNameUiModel.Website
    },
    id = id,
)
