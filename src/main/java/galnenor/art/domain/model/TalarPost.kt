package galnenor.art.domain.model

import java.io.Serializable

/**
 * One Talar post; a post with no state is shown as approved.
 */
data class TalarPost(
    val id: Long,
    val image: String,
    val thumbnail: String,
    val caption: String?,
    val likes: Int,
    val liked: Boolean,
    val editable: Boolean,
    val state: State?,
) : Serializable {
    enum class State { Approved, UnderReview, Rejected }
}
