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
 * A null product list becomes an empty list, and aboutMe is localized only when present.
 */
fun ProductDesignersDto.toVitrineDesigner() = VitrineDesigners(
    userInformation = GalnenorUser(
        name = name,
        lastName = family,
        profileAvatar = avatar,
        verified = verified
    ),
    username = username,
    aboutMe = aboutMe?.localize(),
    products = products?.map { it.toProductModel() } ?: listOf(),
    score = score,
    id = id,
)

/**
 * Links keep the order of the checks below, and a null field adds no entry. Except for the
 * website, values are added unchecked, even when blank.
 */
private fun ProductDesignerDto.toVitrineLinks() =
    buildList<SocialLink> {
        instagram?.let { add(SocialLink(name = SocialLinkName.Instagram, link = it)) }
        telegram?.let { add(SocialLink(name = SocialLinkName.Telegram, link = it)) }
        aparat?.let { add(SocialLink(name = SocialLinkName.Aparat, link = it)) }
        soroush?.let { add(SocialLink(name = SocialLinkName.Soroush, link = it)) }
        website?.takeIf {
            it.run {
                isNotBlank() && (startsWith("http://") || startsWith("https://"))
            }
        }?.let {
            add(SocialLink(name = SocialLinkName.Website, link = it))
        }
        gap?.let { add(SocialLink(name = SocialLinkName.Gap, link = it)) }
        rubika?.let { add(SocialLink(name = SocialLinkName.Rubika, link = it)) }
        youtube?.let { add(SocialLink(name = SocialLinkName.Youtube, link = it)) }
        twitter?.let { add(SocialLink(name = SocialLinkName.Twitter, link = it)) }
        facebook?.let { add(SocialLink(name = SocialLinkName.Facebook, link = it)) }
    }

/**
 * aboutMe is passed through without localize, unlike the designers-list mapper above.
 */
fun ProductDesignerDto.toVitrineDesigner() = VitrineDesigner(
    userInformation = GalnenorUser(
        name = name,
        lastName = family,
        profileAvatar = avatar,
        verified = verified
    ),
    username = username,
    links = toVitrineLinks(),
    aboutMe = aboutMe,
    id = id,
)
