/*
 * Serializable tag record that pairs a numeric id with a display name.
 */
package galnenor.vitrine.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductTagModelDto(
    val id: Int,
    val name: String
)
