/*
 * Declares an invoke hook that receives a comment id and its updated likes.
 */
package galnenor.vitrine.domain.usecase

import galnenor.vitrine.domain.ProductCommentLikes

interface SetCommentLikeChangeUseCase {
    operator fun invoke(id: Int, likes: ProductCommentLikes)
}
