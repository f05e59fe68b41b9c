/*
 * Wraps the DTO's banner string in the domain AidaModelPromotionBanner without changing it.
 */
package galnenor.feature.aida.data

import galnenor.feature.aida.domain.models.AidaModelPromotionBanner

fun AidaModelBannerDto.toAidaModelPromotion(): AidaModelPromotionBanner {
    return AidaModelPromotionBanner(banner = this.banner)
}
