/*
 * Broadcasts a comment-like change as an id-and-likes pair. invoke(id, likes) emits the pair
 * without suspending, and invoke() exposes the stream that carries it.
 */
package galnenor.vitrine.data.repository

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import galnenor.vitrine.domain.ProductCommentLikes
import galnenor.vitrine.domain.usecase.GetCommentLikeChangeUseCase
import galnenor.vitrine.domain.usecase.SetCommentLikeChangeUseCase

class ProductCommentLikeChangeRepository: SetCommentLikeChangeUseCase , GetCommentLikeChangeUseCase{
    /**
     * Pairs are not replayed, so a collector that starts after an emit never sees that pair. Under
     * backpressure only the latest pair is kept.
     */
    private val sharedFlow = MutableSharedFlow<Pair<Int,ProductCommentLikes>>(0, 1, BufferOverflow.DROP_OLDEST)
    override fun invoke(id: Int, likes: ProductCommentLikes) {
        sharedFlow.tryEmit(id to likes)
    }

    override fun invoke(): Flow<Pair<Int, ProductCommentLikes>> {
        return sharedFlow
    }
}
