/*
 * Implements the challenge repository over a remote API and maps the transfer objects it returns
 * into domain models. Photo and vote data come from a separate photos call, which is made only for
 * challenges in the Rating or Rated status.
 */
package galnenor.challenge.data

import galnenor.challenge.domain.Challenge
import galnenor.challenge.domain.ChallengeDetail
import galnenor.challenge.domain.ChallengePhoto
import galnenor.challenge.domain.ChallengeRepository

class ChallengeRemoteRepository(
    private val challengeApi: ChallengeApi,
) : ChallengeRepository {

    override suspend fun getChallenge(id: Int): ChallengeDetail {
        val challenge = challengeApi.getChallenge(id)
        val status = challenge.status.takeIf { it == ChallengeStatusDto.Rating || it == ChallengeStatusDto.Rated }
        // For any other status this is null, so the photos call is skipped and the result has an
        // empty photo list and a vote of 0.
        val voteResponse = status?.let {
            challengeApi.getChallengePhotos(id)
        }
        val photos = voteResponse?.photos.orEmpty()
        return challenge.toChallengeDetail(
            photos = photos,
            vote = voteResponse?.vote ?: 0,
        )
    }

    override suspend fun getChallenges(page: Int): List<Challenge> =
        challengeApi.getChallenges(page).orEmpty().map { it.toChallenge() }

    override suspend fun votePhoto(
        id: Int,
        challengeId: Int,
    ): List<ChallengePhoto> {
        // The vote is sent first, so the photos are requested only after it; a null photos
        // response yields an empty list.
        challengeApi.voteChallengePhoto(id)
        val challengeVoteResponse = challengeApi.getChallengePhotos(challengeId)
        return challengeVoteResponse?.let { response ->
            response.photos.map { it.toChallengePhoto(response.vote) }
        }.orEmpty()
    }
}
