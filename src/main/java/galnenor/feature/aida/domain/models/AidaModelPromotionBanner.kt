/*
 * Domain wrapper holding a model's promotion banner as a plain string.
 */
package galnenor.feature.aida.domain.models

data class AidaModelPromotionBanner(val banner: String)
