/*
 * Serializable device record; the id is read from the "deviceid" key and defaults to 0.
 */
package galnenor.service.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfoDto(
    @SerialName("deviceid")
    val id: Long = 0,
)
