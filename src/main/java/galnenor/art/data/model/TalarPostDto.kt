/*
 * Serializable transfer shape for one talar post, with an optional nested review state.
 */
package galnenor.art.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TalarPostDto(
    val id: Long,
    val photoUrl: String,
    val thumbnailUrl: String,
    val caption: String?,
    val likes: Int,
    val liked: Boolean,
    val editable: Boolean,
    val state: State?,
) {
    /**
     * Enum constants decode from their exact names, such as "UnderReview".
     */
    @Serializable
    enum class State { Approved, UnderReview, Rejected }
}
