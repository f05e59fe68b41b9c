package galnenor.feature.aida.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.feature.aida.domain.models.AidaModelDetails
import galnenor.feature.aida.domain.repository.AidaRepository

class GetAidaModelUseCase(
    private val aidaRepository: AidaRepository,
) : GalnenorResultUseCase<AidaModelDetails>() {
    /**
     * Fetches one model's details by id, wrapped in a GalnenorResult by the base class's run.
     */
    suspend operator fun invoke(
        id: Long,
    ): GalnenorResult<AidaModelDetails> = run {
        aidaRepository.getAidaModel(id)
    }
}
