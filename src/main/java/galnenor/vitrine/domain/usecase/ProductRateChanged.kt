/*
 * Holds one product's new rate, with an optional comment that may be null.
 */
package galnenor.vitrine.domain.usecase

data class ProductRateChanged(
    val id: Int,
    val rate: Int,
    val comment: String?
)
