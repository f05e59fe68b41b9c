/*
 * Updates like, dislike and removal counts on product comments. Each user action first publishes
 * the expected counts through setCommentLikeChangeUseCase, then queues a request. The queue holds
 * pairs keyed by comment id, where true means like, false means dislike and null means removal.
 * When a request completes, a success publishes the counts the server returned, and a failure
 * restores the counts the comment had before the user acted.
 */
package galnenor.vitrine.ui.viewmodel

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.ui.viewmodel.AsyncReactionsViewModel
import galnenor.vitrine.domain.ProductCommentLikes
import galnenor.vitrine.domain.UsersComment
import galnenor.vitrine.domain.usecase.ReactToCommentUseCase
import galnenor.vitrine.domain.usecase.SetCommentLikeChangeUseCase

internal class ProductCommentReactionViewModel(
    private val reactToCommentUseCase: ReactToCommentUseCase,
    private val setCommentLikeChangeUseCase: SetCommentLikeChangeUseCase,
) : AsyncReactionsViewModel<Pair<Boolean?, UsersComment>, ProductCommentLikes>() {

    /**
     * Queued reactions with the same comment id count as the same item.
     */
    override fun getKey(item: Pair<Boolean?, UsersComment>): Any {
        return item.second.id
    }

    /**
     * The nullable flag becomes two booleans: true gives (true, false), false gives (false, false)
     * and null gives (false, true).
     */
    override suspend fun reactionUseCase(request: Pair<Boolean?, UsersComment>): GalnenorResult<ProductCommentLikes> {
        return reactToCommentUseCase.execute(
            request.second.id,
            request.first == true,
            request.first == null
        )
    }

    /**
     * args.second is the comment as it was before the optimistic copy, so its likes are the counts
     * from before the change.
     */
    override fun requestFailed(args: Pair<Boolean?, UsersComment>) {
        setCommentLikeChangeUseCase.invoke(args.second.id, args.second.likes)
    }

    override fun requestSucceed(
        args: Pair<Boolean?, UsersComment>,
        response: ProductCommentLikes
    ) {
        setCommentLikeChangeUseCase.invoke(args.second.id, response)
    }

    /**
     * Example: likes 5 (liked) and dislikes 2 become likes 4 and dislikes 3.
     */
    private fun disliked(comment: UsersComment): ProductCommentLikes {
        return comment.likes.copy(
            likes = comment.likes.likes - (if (comment.likes.liked) 1 else 0),
            dislikes = comment.likes.dislikes + 1,
            liked = false,
            disliked = true
        )
    }

    private fun liked(comment: UsersComment): ProductCommentLikes {
        return comment.likes.copy(
            likes = comment.likes.likes + 1,
            dislikes = comment.likes.dislikes - (if (comment.likes.disliked) 1 else 0),
            liked = true,
            disliked = false
        )
    }

    /**
     * Example: likes 5 (liked) and dislikes 2 become likes 4 and dislikes 2, with both flags
     * cleared.
     */
    private fun removeReaction(comment: UsersComment): ProductCommentLikes {
        return comment.likes.copy(
            likes = comment.likes.likes - (if (comment.likes.liked) 1 else 0),
            dislikes = comment.likes.dislikes - (if (comment.likes.disliked) 1 else 0),
            liked = false,
            disliked = false
        )
    }


    /**
     * The new counts are shown right away, before the server confirms them.
     */
    fun userReactedToComment(comment: UsersComment, isLiked: Boolean) {
        setCommentLikeChangeUseCase.invoke(
            comment.id,
            if (isLiked) liked(comment) else disliked(comment)
        )
        // Replace any pending reaction for this comment with the new one
        updateReactions { reactions ->
            reactions.filter { it.second.id != comment.id } + Pair(isLiked, comment)
        }
    }

    fun userRemovedReaction(comment: UsersComment) {
        setCommentLikeChangeUseCase.invoke(
            comment.id,
            removeReaction(comment)
        )
        // A null reaction means the user's reaction was removed
        updateReactions { reactions ->
            reactions.filter { it.second.id != comment.id } + Pair<Boolean?, UsersComment>(null, comment)
        }
    }
}
