/*
 * Applies one comment's new like data to the view model's state by copying the state with that
 * comment's likes replaced.
 */
package galnenor.vitrine.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import galnenor.base.domain.map
import galnenor.vitrine.domain.ProductCommentLikes

internal class CommentLikeCollector(private val model: VitrineProductViewModel) : FlowCollector<Pair<Int, ProductCommentLikes>> {
    override suspend fun emit(value: Pair<Int, ProductCommentLikes>) {
        val (id, likes) = value
        model.setState {
            model.currentState.map {
                val comments = it.comments.map {
                    // Every comment whose id equals the pair's first value gets the new likes; an
                    // id with no match leaves the list unchanged.
                    if (it.id == id) {
                        it.copy(likes = likes)
                    } else {
                        it
                    }
                }
                it.copy(comments = comments)
            }
        }
    }
}
