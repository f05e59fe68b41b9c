/*
 * Detail-screen phase. Every state exposes photos, but InProgress and Expired always give an empty
 * list, so callers can read photos without matching on type.
 */
package galnenor.challenge.domain

sealed class ChallengeState {
    abstract val photos: List<ChallengePhoto>

    object InProgress : ChallengeState() {
        override val photos: List<ChallengePhoto> = emptyList()
    }

    data class Rating(override val photos: List<ChallengePhoto>) : ChallengeState()
    data class Ended(override val photos: List<ChallengePhoto>) : ChallengeState()

    object Expired : ChallengeState() {
        override val photos: List<ChallengePhoto> = emptyList()
    }
}
