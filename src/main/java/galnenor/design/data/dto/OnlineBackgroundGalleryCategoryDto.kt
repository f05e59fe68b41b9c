/*
 * Serializable category entry; decoding fails when JSON lacks name or id.
 */
package galnenor.design.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineBackgroundGalleryCategoryDto(
    @SerialName("name") val name: String,
    @SerialName("id") val id: Int
)
