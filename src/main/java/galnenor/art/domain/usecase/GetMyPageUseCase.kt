/*
 * Asks TalarRepository.getMyPage for a TalarUserPage given only perPage, with no page number, and
 * returns it wrapped in a GalnenorResult by the base-class run.
 */
package galnenor.art.domain.usecase

import galnenor.art.domain.model.TalarUserPage
import galnenor.art.domain.repository.TalarRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class GetMyPageUseCase(private val repository: TalarRepository) : GalnenorResultUseCase<TalarUserPage>() {
    suspend fun execute(perPage: Int): GalnenorResult<TalarUserPage> {
        return run { repository.getMyPage(perPage) }
    }
}
