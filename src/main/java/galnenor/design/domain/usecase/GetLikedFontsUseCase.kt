/*
 * Obtains the Flow of liked font ids from the repository on the IO dispatcher, then returns it for
 * the caller to collect.
 */
package galnenor.design.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import galnenor.design.domain.repository.FontsLikeRepository

class GetLikedFontsUseCase(private val fontsLikeRepository: FontsLikeRepository) {
    suspend fun execute(): Flow<List<Int>> = withContext(Dispatchers.IO) {
        fontsLikeRepository.likedFonts()
    }

}
