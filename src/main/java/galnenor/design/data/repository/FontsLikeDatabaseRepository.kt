/*
 * Exposes liked fonts as plain ids by wrapping each id in a FontsLikeDto for the DAO and
 * unwrapping the rows it returns.
 */
package galnenor.design.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import galnenor.design.data.database.fonts.FontsLikeDb
import galnenor.design.data.database.fonts.FontsLikeDto
import galnenor.design.domain.repository.FontsLikeRepository

class FontsLikeDatabaseRepository(fontsLikeDb: FontsLikeDb) : FontsLikeRepository {
    /**
     * Fetched once when the repository is built and reused for every call.
     */
    private val dao = fontsLikeDb.fontsLikeDao()
    override suspend fun likeFont(id: Int) {
        dao.likeFont(FontsLikeDto(id))
    }

    override suspend fun unlikeFont(id: Int) {
        dao.unlike(FontsLikeDto(id))
    }

    /**
     * The outer map transforms each emitted list and the inner map pulls out the ids, so [Dto(3),
     * Dto(7)] becomes [3, 7].
     */
    override suspend fun likedFonts(): Flow<List<Int>> = dao.getLikedFonts().map {
        it.map { item -> item.id }
    }
}
