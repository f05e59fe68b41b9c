/*
 * Maps crop filter DTOs to domain CropFilter values. JvmName fixes the JVM facade class name as
 * CropFilterDtoKt.
 */
@file:JvmName("CropFilterDtoKt")

package galnenor.cropper.data

import galnenor.cropper.domain.model.CropFilter
import galnenor.cropper.domain.model.CropFilterType

/**
 * Copies each field one to one, renaming size to contentSize and converting the type enum.
 */
internal fun CropFilterDto.toBackgroundFilter(): CropFilter =
    CropFilter(
        type = type.toBackgroundFilterType(),
        needsSubscription = needsSubscription,
        thumbnail = thumbnail,
        model = model,
        id = id,
        contentSize = size
    )

/**
 * Exhaustive when, so a new DTO type fails compilation until it is mapped here.
 */
private fun CropFilterTypeDto.toBackgroundFilterType(): CropFilterType = when (this) {
    CropFilterTypeDto.None -> CropFilterType.None
    CropFilterTypeDto.Blur -> CropFilterType.Blur
    CropFilterTypeDto.Erase -> CropFilterType.Erase
}
