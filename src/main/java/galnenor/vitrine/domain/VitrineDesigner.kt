/*
 * Immutable designer profile pairing a GalnenorUser with a username, nullable about text, social
 * links and an id.
 */
package galnenor.vitrine.domain

import galnenor.base.domain.model.GalnenorUser
import galnenor.domain.model.SocialLink

data class VitrineDesigner(
    val userInformation: GalnenorUser,
    val username: String,
    val aboutMe: String?,
    val links: List<SocialLink>,
    val id: Int
)
