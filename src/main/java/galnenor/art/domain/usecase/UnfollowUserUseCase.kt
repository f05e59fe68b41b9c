/*
 * Unfollows the user with this id through the repository and returns the resulting TalarUserPage
 * as the GalnenorResult produced by run.
 */
package galnenor.art.domain.usecase

import galnenor.art.domain.model.TalarUserPage
import galnenor.art.domain.repository.TalarRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class UnfollowUserUseCase(
    private val repository: TalarRepository
) : GalnenorResultUseCase<TalarUserPage>() {
    suspend fun execute(id: Long): GalnenorResult<TalarUserPage> =
        run { repository.unfollowUser(id) }
}
