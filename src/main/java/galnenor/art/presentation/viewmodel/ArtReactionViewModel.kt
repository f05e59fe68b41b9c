/*
 * Applies like toggles optimistically: likeArt stores the flipped Art at once and queues the
 * original art paired with its previous liked flag. reactionUseCase sends that art id and flag to
 * likeArtUseCase. A success stores the returned Art, and a failure restores the original.
 */
package galnenor.art.presentation.viewmodel

import galnenor.art.domain.Art
import galnenor.art.domain.LikeArtUseCase
import galnenor.art.domain.SetArtUseCase
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.ui.viewmodel.AsyncReactionsViewModel

class ArtReactionViewModel(
    private val likeArtUseCase: LikeArtUseCase,
    private val setArtUseCase: SetArtUseCase,
) : AsyncReactionsViewModel<Pair<Art, Boolean>, Art>() {

    /**
     * Example: a liked art with 5 likes becomes unliked with 4.
     */
    private fun Art.disliked() = this.copy(liked = false, likes = likes - 1)
    private fun Art.liked() = this.copy(liked = true, likes = likes + 1)

    /**
     * A double-click only likes: an art that is already liked is left as is, while likeArt
     * toggles.
     */
    fun artDoubleClicked(art: Art) {
        if (art.liked)
            return
        likeArt(art)
    }

    /**
     * Reactions are keyed by art id.
     */
    override fun getKey(item: Pair<Art, Boolean>): Any = item.first.id

    fun likeArt(art: Art) {
        setArtUseCase(if (art.liked) art.disliked() else art.liked())
        // Queue the reaction with the like state the art had before toggling
        updateReactions {
            it + (art to art.liked)
        }
    }

    override suspend fun reactionUseCase(args: Pair<Art, Boolean>): GalnenorResult<Art> {
        return likeArtUseCase.execute(args.first.id, args.second)
    }

    override fun requestSucceed(
        args: Pair<Art, Boolean>,
        response: Art
    ) {
        setArtUseCase(response)
    }

    /**
     * Puts back the art as it was before the optimistic toggle, undoing the like count change.
     */
    override fun requestFailed(args: Pair<Art, Boolean>) {
        setArtUseCase(args.first)
    }

}
