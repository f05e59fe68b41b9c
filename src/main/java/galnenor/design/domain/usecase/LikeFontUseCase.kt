/*
 * Records a like for the font with the given id, with the repository call running on
 * Dispatchers.IO while the caller suspends.
 */
package galnenor.design.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import galnenor.design.domain.repository.FontsLikeRepository

class LikeFontUseCase(internal val fontsLikeRepository: FontsLikeRepository) {
    suspend fun execute(id: Int) {
        withContext(Dispatchers.IO) { fontsLikeRepository.likeFont(id) }
    }
}
