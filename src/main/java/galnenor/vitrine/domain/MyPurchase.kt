/*
 * Records a purchased product with its date kept as plain text.
 */
package galnenor.vitrine.domain

data class MyPurchase(
    val product: ShortProductInfo,
    val date: String
)
