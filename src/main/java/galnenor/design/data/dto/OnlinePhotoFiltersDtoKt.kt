/*
 * Converts the serialized filter category into the domain OnlinePhotoFilters, mapping each item in
 * list order through the private per-item mapper.
 */
@file:JvmName("OnlinePhotoFiltersDtoKt")

package galnenor.design.data.dto

import galnenor.design.domain.OnlinePhotoFilters

fun OnlinePhotoFiltersDto.toOnlinePhotoFilters(): OnlinePhotoFilters {
    return OnlinePhotoFilters(
        category = category,
        filters = items.map(OnlinePhotoFilterDto::toOnlinePhotoFilter)
    )
}

/**
 * Renames thumb to thumbnail and isPro to needsSubscription, while id passes through unchanged.
 */
private fun OnlinePhotoFilterDto.toOnlinePhotoFilter(): OnlinePhotoFilters.OnlinePhotoFilter {
    return OnlinePhotoFilters.OnlinePhotoFilter(
        id = id,
        thumbnail = thumb,
        needsSubscription = isPro
    )
}
