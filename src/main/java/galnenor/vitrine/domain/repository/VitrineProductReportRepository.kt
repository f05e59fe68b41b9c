/*
 * Suspending contract to list ProductReportReason values and to submit a report for an id with an
 * Int item and a comment.
 */
package galnenor.vitrine.domain.repository

import galnenor.vitrine.domain.ProductReportReason

interface VitrineProductReportRepository {
    suspend fun getReportReasons(): List<ProductReportReason>
    suspend fun report(
        id: Int,
        reportItem: Int,
        comment: String
    )
}
