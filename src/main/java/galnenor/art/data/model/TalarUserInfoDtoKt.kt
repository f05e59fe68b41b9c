/*
 * Maps a user info transfer object to the domain TalarUserInfo, folding name, avatar and verified
 * flag into a GalnenorUser.
 */
package galnenor.art.data.model

import galnenor.art.domain.model.TalarUserInfo
import galnenor.base.domain.model.GalnenorUser
import galnenor.domain.model.SocialLink
import galnenor.domain.model.SocialLinkName

/**
 * A link is kept only when its name matches a SocialLinkName entry ignoring case; any other link
 * is dropped without error.
 */
fun TalarUserInfoDto.toTalarUser(): TalarUserInfo {
    return TalarUserInfo(
        info = GalnenorUser(
            name = firstname,
            family = lastname,
            profile = avatar,
            verified = verified
        ),
        bio = bio,
        posts = posts,
        followers = followers,
        links = links.mapNotNull { link ->
            SocialLinkName.entries.firstOrNull { it.name.lowercase() == link.name.lowercase() }
                ?.let { SocialLink(it, link.link) }
        },
        id = id
    )
}
