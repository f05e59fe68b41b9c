/*
 * Serializable reply nested inside a comment, holding its text, date string and author.
 */
package galnenor.vitrine.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductCommentReplyModelDto(
   val comment: String,
   val date: String,
   val user: ProductCommentUserDto
)
