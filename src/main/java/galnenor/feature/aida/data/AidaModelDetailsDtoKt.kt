/*
 * Converts the details DTO into the domain AidaModelDetails by copying the plain fields and
 * passing the nested cost, promotion and requirements through their own mappers.
 */
@file:JvmName("AidaModelDetailsDtoKt")

package galnenor.feature.aida.data

import galnenor.feature.aida.domain.models.AidaModelDetails

fun AidaModelDetailsDto.toAidaModel(): AidaModelDetails {
    return AidaModelDetails(
        id = id,
        name = name,
        thumbnail = thumbnail,
        description = description,
        minVersion = minVersion,
        cost = cost.toAidaModelCost(),
        promotion = promotion.toAidaModelPromotion(),
        requirements = requirementsDto.toAidaModelRequirements(),
    )
}
