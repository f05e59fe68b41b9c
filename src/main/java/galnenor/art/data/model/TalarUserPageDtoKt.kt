/*
 * Converts a user page payload to the domain model; the followed flag comes from the nested user.
 */
package galnenor.art.data.model

import galnenor.art.domain.model.TalarUserPage

fun TalarUserPageDto.toTalarUserPage(): TalarUserPage {
    return TalarUserPage(
        user.toTalarUser(),
        user.followed,
        recentPosts.map { it.toTalarPost() }
    )
}
