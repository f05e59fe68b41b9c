/*
 * Forwards a like change only when its comment id, the pair's first value, belongs to a comment
 * given at construction.
 */
package galnenor.vitrine.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import galnenor.vitrine.domain.ProductCommentLikes
import galnenor.vitrine.domain.UsersComment

class CommentLikeFilterCollector(
    private val collector: FlowCollector<Pair<Int, ProductCommentLikes>>,
    private val comments: List<UsersComment>
) : FlowCollector<Pair<Int, ProductCommentLikes>> {
    override suspend fun emit(value: Pair<Int, ProductCommentLikes>) {
        // The id list is rebuilt on every emission; an empty comments list drops every change.
        val matchId = comments.map { it.id }.contains(value.first)
        if (matchId) {
            collector.emit(value)
        }
    }
}
