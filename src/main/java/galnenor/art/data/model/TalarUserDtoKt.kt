@file:JvmName("TalarUserDtoKt")

package galnenor.art.data.model

import galnenor.base.domain.model.GalnenorUser

/**
 * Drops id and username; positional arguments follow GalnenorUser's parameter order.
 */
fun TalarUserDto.toTalarUser(): GalnenorUser = GalnenorUser(
    firstname,
    lastname,
    avatar,
    verified
)
