/*
 * Handles product reporting through remote calls: it maps the API's report items to domain
 * reasons, and it submits a report with the product id, reason and comment.
 */
package galnenor.vitrine.data.repository

import galnenor.vitrine.data.api.VitrineApi
import galnenor.vitrine.data.mappers.toReportReason
import galnenor.vitrine.domain.ProductReportReason
import galnenor.vitrine.domain.repository.VitrineProductReportRepository

class RemoteVitrineReportRepository(
    private val api: VitrineApi,
) : VitrineProductReportRepository {
    override suspend fun getReportReasons(): List<ProductReportReason> =
        api.getReportItems().map { it.toReportReason() }

    override suspend fun report(id: Int, reportItem: Int, comment: String) {
        // The API's parameter names differ from this method's: reportItem is passed as report, and
        // comment is passed as message.
        api.userReportedProduct(report = reportItem, message = comment, productId = id)
    }

}
