/*
 * Converts network DTOs into domain models. List entries become Challenge with a flat
 * ChallengeStatus, while a detail becomes ChallengeDetail whose ChallengeState carries the mapped
 * photos. Each photo learns whether it holds the user's vote by comparing its id against a single
 * vote id.
 */
package galnenor.challenge.data

import galnenor.base.data.mapper.getInfo
import galnenor.base.ui.util.localize
import galnenor.challenge.domain.Challenge
import galnenor.challenge.domain.ChallengeDetail
import galnenor.challenge.domain.ChallengePhoto
import galnenor.challenge.domain.ChallengeState
import galnenor.challenge.domain.ChallengeStatus
import galnenor.challenge.domain.LikePhoto

/**
 * Photos are kept only in the Rating and Ended states; InProgress and Expired drop the mapped list
 * and expose their own empty one.
 */
private fun ChallengeDetailDto.getStatus(photos: List<ChallengePhoto>): ChallengeState = when (status) {
    ChallengeStatusDto.Expired -> ChallengeState.Expired
    ChallengeStatusDto.InProgress -> ChallengeState.InProgress
    ChallengeStatusDto.Rating -> ChallengeState.Rating(photos)
    ChallengeStatusDto.Rated -> ChallengeState.Ended(photos)
}

fun ChallengeDto.toChallenge() = Challenge(
    id = id,
    title = title.localize(),
    imageUrl = imageUrl,
    expiresAt = expiresAt.localize(),
    status = status.toChallengeStatus(),
)

fun ChallengeDetailDto.toChallengeDetail(photos: List<ChallengePhotoDto>, vote: Int) = ChallengeDetail(
    id = id,
    title = title.localize(),
    imageUrl = imageUrl,
    expiresAt = expiresAt.localize(),
    status = getStatus(photos.map { it.toChallengePhoto(vote) }),
    body = body
)

/**
 * With vote = 7, only a photo whose id is 7 gets isVoted true, and every other photo in the list
 * gets false.
 */
fun ChallengePhotoDto.toChallengePhoto(vote: Int) = ChallengePhoto(
    id = id,
    votes = votes,
    url = imageUrl,
    user = user.getInfo(),
    isVoted = vote == id,
)

private fun ChallengeStatusDto.toChallengeStatus(): ChallengeStatus = when (this) {
    ChallengeStatusDto.Expired -> ChallengeStatus.Expired
    ChallengeStatusDto.InProgress -> ChallengeStatus.InProgress
    ChallengeStatusDto.Rating -> ChallengeStatus.Rating
    ChallengeStatusDto.Rated -> ChallengeStatus.Rated
}

fun LikePhotoDto.toLikePhoto() = LikePhoto(
    vote
)
