/*
 * Toggles likes on talar posts optimistically. likeArt stores the flipped post through
 * setArtUseCase at once and queues a request for the AsyncReactionsViewModel base class. Each
 * queued pair goes to likeArtUseCase: on success the post returned by the server is stored, and on
 * failure the original post is restored. getKey identifies requests by post id.
 */
package galnenor.art.presentation.viewmodel

import galnenor.art.domain.LikeTalarPostUseCase
import galnenor.art.domain.SetTalarArtUseCase
import galnenor.art.domain.model.TalarPost
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.ui.viewmodel.AsyncReactionsViewModel

class TalarPostReactionViewModel(
    private val likeArtUseCase: LikeTalarPostUseCase,
    private val setArtUseCase: SetTalarArtUseCase,
) : AsyncReactionsViewModel<Pair<TalarPost, Boolean>, TalarPost>() {
    fun likeArt(art: TalarPost) {
        // For example, a liked post with 5 likes becomes unliked with 4, and an unliked post with
        // 5 likes becomes liked with 6.
        val newArt = if (art.liked) art.disliked() else art.liked()
        setArtUseCase(newArt)
        // queue the original post together with its liked state before the toggle
        updateReactions { list -> list + (art to art.liked) }
    }

    private fun TalarPost.liked() = copy(liked = true, likes = likes + 1)
    private fun TalarPost.disliked() = copy(liked = false, likes = likes - 1)

    override suspend fun reactionUseCase(request: Pair<TalarPost, Boolean>): GalnenorResult<TalarPost> =
        likeArtUseCase.execute(request.first.id, request.second)

    override fun requestFailed(args: Pair<TalarPost, Boolean>) {
        setArtUseCase(args.first)
    }

    override fun requestSucceed(args: Pair<TalarPost, Boolean>, response: TalarPost) {
        setArtUseCase(response)
    }

    override fun getKey(item: Pair<TalarPost, Boolean>): Any = item.first.id
    fun artDoubleClicked(art: TalarPost) {
        // A double click only ever adds a like and never removes an existing one.
        if(art.liked) return
        likeArt(art)
    }
}
