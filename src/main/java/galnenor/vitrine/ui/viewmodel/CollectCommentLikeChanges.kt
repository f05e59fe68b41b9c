/*
 * Listens to like changes from getCommentLikeChangeUseCase, narrows them to the ids of the given
 * comments, and writes each remaining change into the model's state through CommentLikeCollector.
 */
package galnenor.vitrine.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import galnenor.vitrine.domain.ProductCommentLikes
import galnenor.vitrine.domain.UsersComment

suspend fun VitrineProductViewModel.collectCommentLikeChanges(comments: List<UsersComment>) {
    val changes: Flow<Pair<Int, ProductCommentLikes>> = getCommentLikeChangeUseCase()
    // Passes on only the like changes of the given comments
    val filtered = object : Flow<Pair<Int, ProductCommentLikes>> {
        override suspend fun collect(collector: FlowCollector<Pair<Int, ProductCommentLikes>>) {
            changes.collect(CommentLikeFilterCollector(collector, comments))
        }
    }
    // Nothing upstream runs until this call, and it suspends until the change flow completes.
    filtered.collect(CommentLikeCollector(this))
}
