/*
 * Groups a titled, identified promotion with its products, each having an id, thumbnail and name.
 */
package galnenor.domain.model

data class PromotedVitrineProducts(
    val title: String,
    val id: Int,
    val products: List<Product>,
) {
    data class Product(
        val id: Int,
        val thumbnail: String,
        val name: String,
    )
}
