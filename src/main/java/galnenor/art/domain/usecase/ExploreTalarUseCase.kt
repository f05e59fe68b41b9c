package galnenor.art.domain.usecase

import galnenor.art.domain.model.UserTalarPost
import galnenor.art.domain.repository.TalarRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class ExploreTalarUseCase(private val repository: TalarRepository) : GalnenorResultUseCase<List<UserTalarPost>>() {
    suspend fun execute(page: Int, perPage: Int): GalnenorResult<List<UserTalarPost>> {
        // Base-class run, not stdlib run: it wraps the repository list in a GalnenorResult.
        return run { repository.explore(page, perPage) }
    }
}
