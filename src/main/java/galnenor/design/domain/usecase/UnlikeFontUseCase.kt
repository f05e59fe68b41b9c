/*
 * Removes the like for the font with the given id through the like repository, running the call on
 * the IO dispatcher.
 */
package galnenor.design.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import galnenor.design.domain.repository.FontsLikeRepository

class UnlikeFontUseCase(private val fontsLikeRepository: FontsLikeRepository) {
    suspend fun execute(id: Int) {
        // The caller suspends until the repository call finishes; any exception it throws passes
        // to the caller.
        withContext(Dispatchers.IO) { fontsLikeRepository.unlikeFont(id) }
    }
}
