/*
 * Product special title; slug, title and icon have no defaults, so all three are required.
 */
package galnenor.vitrine.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductSpecialTitleModelDto(
    val slug: String,
    val title: String,
    val icon: String,
)
