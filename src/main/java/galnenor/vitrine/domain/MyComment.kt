/*
 * Pairs a user's comment with its status and related product.
 */
package galnenor.vitrine.domain

import galnenor.base.domain.model.StatusModel

data class MyComment(
    val comment: UsersComment,
    val status: StatusModel,
    val product: ShortProductInfo
)
