/*
 * Serializable pairing of a category name with its filter items.
 */
package galnenor.design.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class OnlinePhotoFiltersDto(
    val category: String,
    val items: List<OnlinePhotoFilterDto>
)
