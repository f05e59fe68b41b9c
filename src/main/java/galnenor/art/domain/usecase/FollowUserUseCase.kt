package galnenor.art.domain.usecase

import galnenor.art.domain.model.TalarUserPage
import galnenor.art.domain.repository.TalarRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class FollowUserUseCase(private val repository: TalarRepository) : GalnenorResultUseCase<TalarUserPage>() {
    suspend fun execute(id: Long): GalnenorResult<TalarUserPage> {
        // The page from followUser comes back wrapped in a GalnenorResult by the base-class run.
        return run { repository.followUser(id) }
    }
}
