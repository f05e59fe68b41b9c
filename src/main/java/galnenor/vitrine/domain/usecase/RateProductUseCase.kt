/*
 * Sends a product rating and its comment to the vitrine repository, wrapped in the shared
 * result-returning use case base.
 */
package galnenor.vitrine.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.repository.VitrineRepository

class RateProductUseCase(
    private val vitrineRepository: VitrineRepository
) : GalnenorResultUseCase<Unit>() {
    /**
     * Neither rate nor comment is checked here, so any range rule for rate is left to the
     * repository.
     */
    suspend fun execute(id: Int, rate: Int, comment: String): GalnenorResult<Unit> = run {
        vitrineRepository.rateProduct(id, rate, comment)
    }
}
