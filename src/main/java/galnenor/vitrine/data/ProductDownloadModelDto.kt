/*
 * Holds one downloadable product file decoded from JSON, with the filesize key read into size.
 */
package galnenor.vitrine.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductDownloadModelDto(
    @SerialName("id") val id: Int,
    @SerialName("ext") val ext: String,
    @SerialName("filesize") val size: Long,
)
