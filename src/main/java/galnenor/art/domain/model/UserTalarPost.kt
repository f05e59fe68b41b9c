package galnenor.art.domain.model

import galnenor.base.domain.model.GalnenorUser
import java.io.Serializable

/**
 * A post with its author; userId is the author's id.
 */
data class UserTalarPost(
    val post: TalarPost,
    val user: GalnenorUser,
    val userId: Long,
) : Serializable
