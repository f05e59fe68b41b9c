/*
 * One submitted photo; the shown mapper leaves isLiking at its false default.
 */
package galnenor.challenge.domain

import galnenor.base.domain.model.GalnenorUser

data class ChallengePhoto(
    val id: Int,

    val votes: Int,
    val url: String,

    val user: GalnenorUser,
    val isVoted: Boolean,

    val isLiking: Boolean = false,
)
