/*
 * Serializable promoted group that holds a title, a numeric id and nested product summaries.
 */
package galnenor.vitrine.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromotedVitrineProductsDto(
    val title: String,
    @SerialName("type")
    val id: Int,
    val products: List<Product> = emptyList()
) {
    @Serializable
    data class Product(
        val id: Int,
        val name: String,
        val thumbnail: String
    )
}
