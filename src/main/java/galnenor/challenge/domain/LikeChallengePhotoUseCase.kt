/*
 * Records a vote on a photo through the injected repository and returns the resulting
 * ChallengePhoto list wrapped in a GalnenorResult.
 */
package galnenor.challenge.domain

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class LikeChallengePhotoUseCase(private val repository: ChallengeRepository) :
    GalnenorResultUseCase<List<ChallengePhoto>>() {
    suspend fun execute(id: Int, challengeId: Int): GalnenorResult<List<ChallengePhoto>> =
        run { repository.votePhoto(id = id, challengeId = challengeId) }
}
