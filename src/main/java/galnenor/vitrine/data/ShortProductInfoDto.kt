/*
 * Holds a product's name, id and photo, read from JSON key thumbnail.
 */
package galnenor.vitrine.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShortProductInfoDto(
    val name: String,
    @SerialName("thumbnail")
    val photo: String,
    val id: Int
)
