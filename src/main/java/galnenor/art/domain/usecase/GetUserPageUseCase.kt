/*
 * Fetches a user's page from the repository, forwarding perPage but no page number, and returns
 * the GalnenorResult that run produces around that call.
 */
package galnenor.art.domain.usecase

import galnenor.art.domain.model.TalarUserPage
import galnenor.art.domain.repository.TalarRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class GetUserPageUseCase(
    private val repository: TalarRepository
) : GalnenorResultUseCase<TalarUserPage>() {
    suspend fun execute(userId: Long, perPage: Int): GalnenorResult<TalarUserPage> =
        run { repository.getUserPage(userId, perPage) }
}
