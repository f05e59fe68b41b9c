/*
 * Holds a single on/off flag; enabled has no default, so JSON must include it.
 */
package galnenor.service.data.config

import kotlinx.serialization.Serializable

@Serializable
data class GeneralFeatureConfigDto(
    val enabled: Boolean,
)
