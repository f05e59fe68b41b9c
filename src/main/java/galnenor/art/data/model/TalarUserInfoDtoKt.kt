package galnenor.art.data.model

import galnenor.art.domain.model.TalarUserInfo
import galnenor.base.domain.model.GalnenorUser
import galnenor.domain.model.SocialLink
import galnenor.domain.model.SocialLinkName

/**
 * Links whose name matches no SocialLinkName entry, ignoring case, are dropped rather than failing
 * the whole mapping.
 */
fun TalarUserInfoDto.toTalarUser(): TalarUserInfo {
    return TalarUserInfo(
        user = GalnenorUser(
            firstname = firstname,
            lastname = lastname,
            avatar = avatar,
            verified = verified
        ),
        bio = bio,
        postCount = posts,
        followCount = followers,
        links = links.mapNotNull { link ->
            SocialLinkName.entries.firstOrNull { it.name.lowercase() == link.name.lowercase() }
                ?.let { SocialLink(it, link.link) }
        },
        id = id
    )
}
