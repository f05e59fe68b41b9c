/*
 * Domain access for paged challenge lists, single details, and voting, which returns a photo list.
 */
package galnenor.challenge.domain

interface ChallengeRepository {
    suspend fun getChallenges(page: Int): List<Challenge>
    suspend fun getChallenge(id: Int): ChallengeDetail
    suspend fun votePhoto(id: Int, challengeId: Int): List<ChallengePhoto>
}
