/*
 * Turns designer DTOs into domain designer models, folding name, family, avatar and verification
 * flag into one GalnenorUser. The ProductDesignersDto mapper localizes the about-me text and maps
 * nested products through toProductModel. The ProductDesignerDto mapper keeps about-me unchanged
 * and attaches social links gathered from the DTO's optional fields.
 */
package galnenor.vitrine.data.mappers

import galnenor.base.domain.model.GalnenorUser
import galnenor.base.ui.util.localize
import galnenor.domain.model.SocialLink
import galnenor.domain.model.SocialLinkName
import galnenor.vitrine.data.ProductDesignerDto
import galnenor.vitrine.data.ProductDesignersDto
import galnenor.vitrine.domain.VitrineDesigner
import galnenor.vitrine.domain.VitrineDesigners

/**
 * A null products list becomes an empty list, so callers never receive null here.
 */
fun ProductDesignersDto.toVitrineDesigner() = VitrineDesigners(
    userInformation = GalnenorUser(
        name = name,
        family = family,
        profile = avatar,
        verified = verified
    ),
    username = username,
    aboutMe = aboutMe?.localize(),
    products = products?.map { it.toProductModel() } ?: listOf(),
    score = score,
    id = id,
)

/**
 * Adds one link per non-null field in this fixed order and skips absent ones, so the result can be
 * empty but never holds null ids.
 */
private fun ProductDesignerDto.toVitrineLinks() =
    buildList<SocialLink> {
        instagram?.let { add(SocialLink(name = SocialLinkName.Instagram, id = it)) }
        telegram?.let { add(SocialLink(name = SocialLinkName.Telegram, id = it)) }
        aparat?.let { add(SocialLink(name = SocialLinkName.Aparat, id = it)) }
        soroush?.let { add(SocialLink(name = SocialLinkName.Soroush, id = it)) }
        website?.takeIf {
            it.run {
                isNotBlank() && (startsWith("http://") || startsWith("https://"))
            }
        }?.let {
            add(SocialLink(name = SocialLinkName.Website, id = it))
        }
        gap?.let { add(SocialLink(name = SocialLinkName.Gap, id = it)) }
        rubika?.let { add(SocialLink(name = SocialLinkName.Rubika, id = it)) }
        youtube?.let { add(SocialLink(name = SocialLinkName.Youtube, id = it)) }
        twitter?.let { add(SocialLink(name = SocialLinkName.Twitter, id = it)) }
        facebook?.let { add(SocialLink(name = SocialLinkName.Facebook, id = it)) }
    }

fun ProductDesignerDto.toVitrineDesigner() = VitrineDesigner(
    userInformation = GalnenorUser(
        name = name,
        family = family,
        profile = avatar,
        verified = verified
    ),
    username = username,
    links = toVitrineLinks(),
    aboutMe = aboutMe,
    id = id,
)
