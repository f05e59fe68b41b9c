/*
 * Photo-free status for list items; Rated corresponds to ChallengeState.Ended.
 */
package galnenor.challenge.domain

enum class ChallengeStatus {
    InProgress,
    Rating,
    Rated,
    Expired
}
