/*
 * Serializable settings with an enabled flag and application id, both required when decoded.
 */
package galnenor.service.data.config

import kotlinx.serialization.Serializable

@Serializable
data class ClarityConfigDto(
    val enabled: Boolean,
    val applicationId: String,
)
