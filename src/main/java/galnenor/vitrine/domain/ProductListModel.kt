/*
 * Summarizes a product for lists: name, photo, id, payment type and type.
 */
package galnenor.vitrine.domain

data class ProductListModel(
    val name: String,
    val photo: String,
    val id: Int,
    val payment: ProductPaymentType,
    val type: ProductType
)
