/*
 * Maps network DTOs and OkHttp response bodies into domain models for streams, status values and
 * user info.
 */
package galnenor.base.data.mapper

import galnenor.base.data.model.GalnenorUserDto
import galnenor.base.data.model.StatusDto
import galnenor.base.data.model.StatusTypeDto
import galnenor.base.domain.model.GalnenorUser
import galnenor.base.domain.model.StatusModel
import galnenor.base.domain.model.StatusType
import galnenor.base.domain.model.StreamModel
import okhttp3.ResponseBody

/**
 * The stream reads the live body, so closing the body ends it; size is -1 when the length is
 * unknown.
 */
fun ResponseBody.toStreamModel() = StreamModel(
    inputStream = byteStream(),
    size = contentLength()
)

/**
 * The when has no else branch, so a new StatusTypeDto value fails to compile until it is mapped
 * here.
 */
private fun StatusTypeDto.toType(): StatusType = when (this) {
    StatusTypeDto.Success -> StatusType.Success
    StatusTypeDto.Info -> StatusType.Info
    StatusTypeDto.Danger -> StatusType.Danger
    StatusTypeDto.Warning -> StatusType.Warning
}

fun StatusDto.toStatus(): StatusModel = StatusModel(
    color = color.toType(),
    title = title
)

fun GalnenorUserDto.getInfo() = GalnenorUser(
    name = name,
    family = family,
    profile = profile,
    verified = verified
)
