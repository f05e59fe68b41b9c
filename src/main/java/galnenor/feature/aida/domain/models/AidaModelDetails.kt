/*
 * Full domain view of a model, adding description, minimum version, promotion banner and upload
 * requirements.
 */
package galnenor.feature.aida.domain.models

data class AidaModelDetails(
    val id: Long,
    val name: String,
    val thumbnail: String,
    val description: String,
    val minVersion: Long,
    val cost: AidaModelCost,
    val promotion: AidaModelPromotionBanner,
    val requirements: AidaModelRequirements,
)
