/*
 * Serializable designer profile, whose JSON keys firstname, lastname, profile and aboutme map onto
 * renamed properties, with an optional nested product list.
 */
package galnenor.vitrine.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductDesignersDto(
    @SerialName("firstname") val name: String,
    @SerialName("lastname") val family: String? = null,
    @SerialName("profile") val avatar: String? = null,
    val username: String,
    val id: Int,
    val score: Int,
    val verified: Boolean,
    @SerialName("aboutme") val aboutMe: String? = null,
    val products: List<ProductListModelDto>? = null,
)
