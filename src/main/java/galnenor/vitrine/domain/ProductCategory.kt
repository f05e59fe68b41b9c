/*
 * Names a product category together with its id and ProductType.
 */
package galnenor.vitrine.domain

data class ProductCategory(
    val name: String,
    val id: Int,
    val type: ProductType
)
