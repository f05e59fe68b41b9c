/*
 * Domain summary of a model: identity, name, thumbnail and pricing.
 */
package galnenor.feature.aida.domain.models

data class AidaModel(
    val id: Long,
    val name: String,
    val thumbnail: String,
    val cost: AidaModelCost,
)
