/*
 * Serializable product comment with author, likes and star rating; the nested reply is optional
 * and decodes to null when missing.
 */
package galnenor.vitrine.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductCommentModelDto(
    val id: Int,
    val comment: String,
    val date: String,
    val stars: Int,
    val user: ProductCommentUserDto,
    val likes: ProductCommentLikesDto,
    val reply: ProductCommentReplyModelDto? = null
)
