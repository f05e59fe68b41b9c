/*
 * Holds one post summary decoded by kotlinx.serialization, where the JSON keys "descer" and
 * "image" fill description and thumbnail.
 */
package galnenor.blog.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostsDto(
    val id: Int, val title: String, @SerialName("descer") val description: String,
    val seen: Int,
    val writer: String,
    @SerialName("image") val thumbnail: String,
    val date: String,
)
