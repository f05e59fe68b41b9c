/*
 * Loads one page of challenges from the injected repository and returns the list wrapped in a
 * GalnenorResult.
 */
package galnenor.challenge.domain

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class GetChallengesUseCase(
    private val repository: ChallengeRepository
) : GalnenorResultUseCase<List<Challenge>>() {
    /**
     * The page number goes to getChallenges unchanged.
     */
    suspend fun execute(page: Int): GalnenorResult<List<Challenge>> =
        run { repository.getChallenges(page) }
}
