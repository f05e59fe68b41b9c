/*
 * Holds one post's detail as decoded by kotlinx.serialization, with short JSON keys mapped to
 * readable property names.
 */
package galnenor.blog.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only buttonText has a default, so JSON lacking any other key fails to decode.
 */
@Serializable
data class PostDetailDto(
    @SerialName("btntext")
    val buttonText: String? = null,
    @SerialName("btnurl") val buttonUrl: String,
    @SerialName("btnurltype") val buttonType: Int,
    val date: String,
    @SerialName("fultext") val body: String,
    @SerialName("hasad") val hasAds: Int,
    val image: String,
    val seen: Int,
    val title: String,
    val writer: String,
)
