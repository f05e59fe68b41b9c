/*
 * Adds or withdraws a reaction on a product comment through the repository, and returns the
 * repository's ProductCommentLikes wrapped in a result.
 */
package galnenor.vitrine.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.ProductCommentLikes
import galnenor.vitrine.domain.repository.VitrineRepository

class ReactToCommentUseCase(private val vitrineRepository: VitrineRepository) : GalnenorResultUseCase<ProductCommentLikes>() {
    suspend fun execute(id: Int, isLiked: Boolean, isRemoved: Boolean): GalnenorResult<ProductCommentLikes> = run {
        // isRemoved takes priority: when it is true, the reaction is cleared and isLiked is
        // ignored.
        if (isRemoved) vitrineRepository.removeCommentReaction(id)
        else vitrineRepository.reactToComment(id, isLiked)
    }
}
