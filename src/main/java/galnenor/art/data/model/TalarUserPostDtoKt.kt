/*
 * Converts a post-and-user payload to UserTalarPost and also passes the user's id as a separate
 * argument.
 */
package galnenor.art.data.model

import galnenor.art.domain.model.UserTalarPost

fun TalarUserPostDto.toTalarUserPost(): UserTalarPost {
    return UserTalarPost(
        post.toTalarPost(),
        user.toTalarUser(),
        user.id
    )
}
