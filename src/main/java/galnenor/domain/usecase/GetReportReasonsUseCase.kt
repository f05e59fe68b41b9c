/*
 * Suspending call that returns all report reasons at once as a list.
 */
package galnenor.domain.usecase

import galnenor.domain.model.ReportReason

interface GetReportReasonsUseCase {
    suspend fun execute(): List<ReportReason>
}
