/*
 * Maps home-screen DTOs to domain models. toProductHomeModel turns each section into a banner
 * carousel, a single banner or a product list, and each of these gets a title model chosen from
 * the type string. Product items go through toProductModel, which localizes the name and decodes
 * the integer type and price codes.
 */
package galnenor.vitrine.data.mappers

import galnenor.base.ui.util.localize
import galnenor.vitrine.data.ProductHomeBannerModelDto
import galnenor.vitrine.data.ProductHomeModelDto
import galnenor.vitrine.data.ProductListModelDto
import galnenor.vitrine.domain.ProductListModel
import galnenor.vitrine.domain.ProductPaymentType
import galnenor.vitrine.domain.ProductType
import galnenor.vitrine.domain.SimpleTitle
import galnenor.vitrine.domain.UserAvatar
import galnenor.vitrine.domain.VitrineHomeBannerModel
import galnenor.vitrine.domain.VitrineHomeBannersModel
import galnenor.vitrine.domain.VitrineHomeListModel
import galnenor.vitrine.domain.VitrineHomeModel
import galnenor.vitrine.domain.VitrineHomeTitleModel
import galnenor.vitrine.domain.WebUrl

/**
 * A single banner takes priority: if banner is set, one VitrineHomeBannerModel results even when
 * banners is non-empty. Only a null banner with non-empty banners gives the carousel; otherwise
 * the section is a product list.
 */
fun ProductHomeModelDto.toProductHomeModel() = when {
    banner != null || banners.isNullOrEmpty().not() -> {
        if (banner == null && banners != null) {
            VitrineHomeBannersModel(
                banners.map {
                    VitrineHomeBannerModel(
                        title = it.toTitleModel(),
                        banner = it.banner,
                        aspectRatio = it.aspectRatio
                    )
                }
            )
        } else {
            VitrineHomeBannerModel(
                title = toTitleModel(),
                banner = banner!!,
                aspectRatio = aspectRatio
            )
        }
    }

    else -> {
        VitrineHomeListModel(
            title = toTitleModel(),
            products = products.map { it.toProductModel() }
        )
    }
}

fun ProductListModelDto.toProductModel() = ProductListModel(
    name = name.localize(),
    photo = photo,
    id = id,
    type = toProductType(),
    payment = toPaymentType()
)

private fun ProductListModelDto.toProductType(): ProductType {
    return when (type) {
        1 -> ProductType.Font
        2 -> ProductType.Photo
        3 -> ProductType.Sticker
        4 -> ProductType.HandDrawn
        5 -> ProductType.Project
        else -> ProductType.Project
    }
}

private fun ProductListModelDto.toPaymentType(): ProductPaymentType {
    // price is a tier code, not an amount: 1 and 2 are paid tiers, and any other value, including
    // 0, is Free.
    return when (price) {
        1 -> ProductPaymentType.GoldenSubscription
        2 -> ProductPaymentType.Premium
        else -> ProductPaymentType.Free
    }
}

/**
 * 'owner' and 'owner_verified' give an avatar title whose payload is the owner id, marked verified
 * only for the latter; 'web_url' keeps the raw payload and app link; any other type becomes a
 * localized simple title.
 */
private fun ProductHomeModelDto.toTitleModel() = when (type) {
    "web_url" -> WebUrl(payload = payload, appLinkUrl = appLink)
    "owner", "owner_verified" ->
        UserAvatar(
            name = title.localize(),
            isVerified = type == "owner_verified",
            avatar = profile,
            ownerId = payload,
            type = type,
        )

    else -> SimpleTitle(
        name = title.localize(),
        payload = payload,
        type = type,
    )
}

/**
 * Same type dispatch as the section title, applied to each banner of a carousel.
 */
private fun ProductHomeBannerModelDto.toTitleModel() = when (type) {
    "web_url" -> WebUrl(payload = payload, appLinkUrl = appLink)
    "owner", "owner_verified" ->
        UserAvatar(
            name = title.localize(),
            isVerified = type == "owner_verified",
            avatar = profile,
            ownerId = payload,
            type = type,
        )

    else -> SimpleTitle(
        name = title.localize(),
        payload = payload,
        type = type,
    )
}
