/*
 * Forwards page and perPage unchanged to TalarRepository.followingsPosts, and the base-class run,
 * not the stdlib run, wraps the returned list in a GalnenorResult.
 */
package galnenor.art.domain.usecase

import galnenor.art.domain.model.UserTalarPost
import galnenor.art.domain.repository.TalarRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class FollowingsPostsTalarUseCase(private val repository: TalarRepository) : GalnenorResultUseCase<List<UserTalarPost>>() {
    suspend fun execute(page: Int, perPage: Int): GalnenorResult<List<UserTalarPost>> {
        return run { repository.followingsPosts(page, perPage) }
    }
}
