/*
 * Pairs a report reason's name with its integer id.
 */
package galnenor.vitrine.domain

data class ProductReportReason(
    val name: String,
    val id: Int
)
