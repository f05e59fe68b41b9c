/*
 * Files a report against a product through the report repository. The chosen report item and the
 * free-text comment are passed through unchanged.
 */
package galnenor.vitrine.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.repository.VitrineProductReportRepository

class ReportProductUseCase(
    private val vitrineRepository: VitrineProductReportRepository
) : GalnenorResultUseCase<Unit>() {
    suspend fun execute(id: Int, reportItem: Int, comment: String): GalnenorResult<Unit> = run {
        vitrineRepository.report(id, reportItem, comment)
    }
}
