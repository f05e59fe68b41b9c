/*
 * Serializable category record holding just a numeric id and a name.
 */
package galnenor.vitrine.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductCategoryModelDto(
    val id: Int,
    val name: String
)
