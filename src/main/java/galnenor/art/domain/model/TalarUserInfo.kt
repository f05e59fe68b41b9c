package galnenor.art.domain.model

import galnenor.base.domain.model.GalnenorUser
import galnenor.domain.model.SocialLink

/**
 * A user's profile on their Talar page.
 */
data class TalarUserInfo(
    val info: GalnenorUser,
    val bio: String?,
    val posts: Long,
    val followers: Long,
    val links: List<SocialLink>,
    val id: Long,
)
