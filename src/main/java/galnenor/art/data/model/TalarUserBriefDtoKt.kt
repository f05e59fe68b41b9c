/*
 * Turns each entry of a TalarUsersDto's users list, in order, into a TalarUserBrief; username is
 * dropped, and id travels beside the built GalnenorUser. An empty list yields an empty list.
 */
@file:JvmName("TalarUserBriefDtoKt")

package galnenor.art.data.model

import galnenor.art.domain.model.TalarUserBrief
import galnenor.base.domain.model.GalnenorUser

fun TalarUsersDto.toTalarUserPost(): List<TalarUserBrief> = users.map { talarUser ->
    val id = talarUser.id
    // Positional arguments must follow GalnenorUser's parameter order.
    val galnenorUser = GalnenorUser(
        talarUser.firstname,
        talarUser.lastname,
        talarUser.avatar,
        talarUser.verified
    )
    TalarUserBrief(galnenorUser, id)
}
