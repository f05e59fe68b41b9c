/*
 * Converts a model DTO into the domain AidaModel, passing its cost through toAidaModelCost().
 */
package galnenor.feature.aida.data

import galnenor.feature.aida.domain.models.AidaModel

fun AidaModelDto.toAidaModel(): AidaModel {
    return AidaModel(id = id, name = name, thumbnail = thumbnail, cost = cost.toAidaModelCost())
}
