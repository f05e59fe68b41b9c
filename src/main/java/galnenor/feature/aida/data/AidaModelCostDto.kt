/*
 * Wire form of a model cost, whose star count is null when absent.
 */
package galnenor.feature.aida.data

import kotlinx.serialization.Serializable

@Serializable
data class AidaModelCostDto(
    val type: String,
    val stars: Int? = null,
)
