/*
 * Loads one page of a user's posts by passing userId, page and perPage unchanged to the repository
 * inside run, whose value is returned as the GalnenorResult.
 */
package galnenor.art.domain.usecase

import galnenor.art.domain.model.TalarPost
import galnenor.art.domain.repository.TalarRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class GetUserArtsUseCase(
    private val repository: TalarRepository
) : GalnenorResultUseCase<List<TalarPost>>() {
    suspend fun execute(userId: Long, page: Int, perPage: Int): GalnenorResult<List<TalarPost>> =
        run { repository.getUserPosts(userId, page, perPage) }
}
