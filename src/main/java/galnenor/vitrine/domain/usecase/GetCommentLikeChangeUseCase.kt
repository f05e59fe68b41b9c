/*
 * Exposes, through invoke, a Flow of pairs, each an Int and a ProductCommentLikes.
 */
package galnenor.vitrine.domain.usecase

import kotlinx.coroutines.flow.Flow
import galnenor.vitrine.domain.ProductCommentLikes

interface GetCommentLikeChangeUseCase {
    operator fun invoke(): Flow<Pair<Int, ProductCommentLikes>>
}
