package galnenor.vitrine.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import galnenor.vitrine.domain.ProductCommentLikes
import galnenor.vitrine.domain.UsersComment

// Passes on only the like changes that belong to one of the given comments.
internal class CommentLikeChangeFilter(
    private val upstream: Flow<Pair<Int, ProductCommentLikes>>,
    private val comments: List<Any>,
) : Flow<Pair<Int, ProductCommentLikes>> {

    override suspend fun collect(collector: FlowCollector<Pair<Int, ProductCommentLikes>>) {
        upstream.collect(object : FlowCollector<Pair<Int, ProductCommentLikes>> {
            override suspend fun emit(value: Pair<Int, ProductCommentLikes>) {
                // Matches only UsersComment items whose id equals the pair's first value; other
                // item types never match, and an empty list drops every change.
                if (comments.any { it is UsersComment && it.id == value.first }) {
                    collector.emit(value)
                }
            }
        })
    }
}
