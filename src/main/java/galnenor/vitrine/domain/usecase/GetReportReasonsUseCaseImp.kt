package galnenor.vitrine.domain.usecase

import galnenor.domain.model.ReportReason
import galnenor.domain.usecase.GetReportReasonsUseCase
import galnenor.vitrine.domain.repository.VitrineProductReportRepository

class GetReportReasonsUseCaseImp(
    private val vitrineRepository: VitrineProductReportRepository
) : GetReportReasonsUseCase {

    /**
     * Each repository reason becomes a ReportReason, with name mapped to label. Order is kept, and
     * an empty list stays empty.
     */
    override suspend fun execute() = vitrineRepository.getReportReasons().map {
        ReportReason(
            id = it.id,
            label = it.name
        )
    }
}
