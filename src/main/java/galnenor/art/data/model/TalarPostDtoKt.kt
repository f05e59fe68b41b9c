/*
 * Converts the transfer object into the domain TalarPost, copying fields and renaming the URL
 * ones.
 */
@file:JvmName("TalarPostDtoKt")

package galnenor.art.data.model

import galnenor.art.domain.model.TalarPost

fun TalarPostDto.toTalarPost(): TalarPost = TalarPost(
    id = id,
    image = photoUrl,
    thumbnail = thumbnailUrl,
    caption = caption,
    likes = likes,
    liked = liked,
    editable = editable,
    state = state?.let {
        // The when is exhaustive, so a new DTO state fails compilation until it is mapped, and a
        // null state stays null.
        when (it) {
            TalarPostDto.State.Approved -> TalarPost.State.Approved
            TalarPostDto.State.UnderReview -> TalarPost.State.UnderReview
            TalarPostDto.State.Rejected -> TalarPost.State.Rejected
        }
    },
)
