package galnenor.art.domain.usecase

import galnenor.art.domain.model.UserTalarPost
import galnenor.art.domain.repository.TalarRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class GetTalarPostUseCase(
    private val repository: TalarRepository
) : GalnenorResultUseCase<UserTalarPost>() {
    /**
     * Returns the post for this id from the repository as a GalnenorResult, built by run.
     */
    suspend fun execute(id: Long): GalnenorResult<UserTalarPost> =
        run { repository.getArt(id) }
}
