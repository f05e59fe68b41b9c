/*
 * Declares suspend calls to like and unlike fonts by id, and a Flow of liked ids.
 */
package galnenor.design.domain.repository

import kotlinx.coroutines.flow.Flow

interface FontsLikeRepository {
    suspend fun likeFont(id: Int)

    suspend fun unlikeFont(id: Int)

    suspend fun likedFonts(): Flow<List<Int>>
}
