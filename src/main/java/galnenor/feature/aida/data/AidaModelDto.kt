/*
 * Decoded summary of one model: id, name, thumbnail and cost, all required.
 */
package galnenor.feature.aida.data

import kotlinx.serialization.Serializable

@Serializable
data class AidaModelDto(
    val id: Long,
    val name: String,
    val thumbnail: String,
    val cost: AidaModelCostDto
)
