/*
 * Passes page and perPage to TalarRepository.getMyArts and returns the TalarPost list wrapped in a
 * GalnenorResult by the base-class run.
 */
package galnenor.art.domain.usecase

import galnenor.art.domain.model.TalarPost
import galnenor.art.domain.repository.TalarRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class GetMyArtsUseCase(private val repository: TalarRepository) : GalnenorResultUseCase<List<TalarPost>>() {
    suspend fun execute(page: Int, perPage: Int): GalnenorResult<List<TalarPost>> {
        return run { repository.getMyArts(page, perPage) }
    }
}
