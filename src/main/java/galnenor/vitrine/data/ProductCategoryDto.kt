/*
 * Serializable category record pairing a name with numeric id and type fields.
 */
package galnenor.vitrine.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductCategoryDto(
    val name: String,
    val id: Int,
    val type: Int
)
