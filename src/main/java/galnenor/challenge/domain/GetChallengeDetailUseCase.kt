/*
 * Fetches one challenge's details by id from the injected repository and hands back the outcome as
 * a GalnenorResult.
 */
package galnenor.challenge.domain

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class GetChallengeDetailUseCase(
    private val repository: ChallengeRepository
) : GalnenorResultUseCase<ChallengeDetail>() {
    suspend fun execute(id: Int): GalnenorResult<ChallengeDetail> =
        run { repository.getChallenge(id = id) }
}
