/*
 * Serializable wire form of a model banner, kept as one string.
 */
package galnenor.feature.aida.data

import kotlinx.serialization.Serializable

@Serializable
data class AidaModelBannerDto(
    val banner: String,
)
