/*
 * Likes or unlikes a post through the repository, then passes the returned post to
 * SetTalarArtUseCase before returning it.
 */
package galnenor.art.domain

import galnenor.art.domain.model.TalarPost
import galnenor.art.domain.repository.TalarRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class LikeTalarPostUseCase(
    private val repository: TalarRepository,
    private val setArtUseCase: SetTalarArtUseCase
) : GalnenorResultUseCase<TalarPost>() {
    /**
     * shouldUnLike picks the call: true runs unlikeArt and false runs likeArt; the inherited run
     * turns the block's TalarPost into a GalnenorResult.
     */
    suspend fun execute(art: Long, shouldUnLike: Boolean): GalnenorResult<TalarPost> = run {
        val result = if (shouldUnLike) {
            repository.unlikeArt(art)
        } else {
            repository.likeArt(art)
        }
        setArtUseCase.invoke(result)
        result
    }
}
