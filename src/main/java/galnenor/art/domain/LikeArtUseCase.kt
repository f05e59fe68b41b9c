/*
 * Likes or unlikes the art with the given id, passes the art the repository returns to
 * SetArtUseCase, and returns it wrapped in a GalnenorResult.
 */
package galnenor.art.domain

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class LikeArtUseCase(
    val repository: ArtsRepository,
    val setArtUseCase: SetArtUseCase
) : GalnenorResultUseCase<Art>() {
    suspend fun execute(art: Long, shouldUnLike: Boolean): GalnenorResult<Art> {
        return run {
            (if (shouldUnLike) repository.unlikeArt(art) else repository.likeArt(art))
                .also {
                    // Runs after either branch, so the returned art goes to SetArtUseCase for both
                    // like and unlike.
                    setArtUseCase(it)
                }
        }
    }
}
