package galnenor.feature.aida.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.feature.aida.domain.repository.AidaRepository

class GetAidaStarsUseCase(
    private val aidaRepository: AidaRepository,
) : GalnenorResultUseCase<Long>() {
    /**
     * Takes no input and wraps the repository's myStars count in a GalnenorResult.
     */
    suspend operator fun invoke(): GalnenorResult<Long> = run {
        aidaRepository.myStars()
    }
}
