/*
 * Holds a product's rating; userRate and comment may be absent from input, defaulting to null.
 */
package galnenor.vitrine.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductRateModelDto(
    val rate: Float,
    @SerialName("userrated")
    val userRate: Int? = null,
    val comment: String? = null
)
