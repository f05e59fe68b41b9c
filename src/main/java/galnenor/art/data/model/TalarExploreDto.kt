/*
 * Holds a list of explore posts plus a nullable metadata string.
 */
package galnenor.art.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TalarExploreDto(
    val posts: List<TalarUserPostDto>,
    val metadata: String?
)
