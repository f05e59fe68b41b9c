/*
 * Serializable record pairing a comment's text, date and star rating with its author, likes,
 * status and a short product summary.
 */
package galnenor.vitrine.data

import kotlinx.serialization.Serializable
import galnenor.base.data.model.StatusDto

/**
 * Only reply may be missing from the input; it then decodes as null.
 */
@Serializable
data class MyCommentDto(
    val id: Int,
    val comment: String,
    val date: String,
    val stars: Int,
    val user: ProductCommentUserDto,
    val likes: ProductCommentLikesDto,
    val reply: ProductCommentReplyModelDto? = null,
    val status: StatusDto,
    val product: ShortProductInfoDto
)
