/*
 * Wraps the update under the JSON key appUpdate, whose value may be null.
 */
package galnenor.service.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateResponseDto(
    @SerialName("appUpdate") val appUpdateDto: AppUpdateDto?
)
