/*
 * Serializable photo record holding a thumbnail, file name and numeric id.
 */
package galnenor.design.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class OnlinePhotoDto(
    @SerialName("smallphoto")
    @JsonNames("smallph")
    val thumbnail: String,

    @SerialName("filename")
    @JsonNames("name")
    val fileName: String,

    val id: Int
)
