/*
 * Fetches one page of models from the repository; the base class's run wraps the list in a
 * GalnenorResult.
 */
package galnenor.feature.aida.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.feature.aida.domain.models.AidaModel
import galnenor.feature.aida.domain.repository.AidaRepository

class GetAidaModelsUseCase(
    private val aidaRepository: AidaRepository,
) : GalnenorResultUseCase<List<AidaModel>>() {
    suspend operator fun invoke(
        page: Int,
        limit: Int,
    ): GalnenorResult<List<AidaModel>> = run {
        // Page and limit reach the repository exactly as the caller passed them.
        aidaRepository.getAidaModels(page, limit)
    }
}
