/*
 * Declares, as suspend functions, the art operations that the domain use cases call: paged feeds,
 * single-art actions such as liking or editing, uploads and stream downloads. Implementations
 * decide where the data comes from.
 */
package galnenor.art.domain

import galnenor.base.domain.model.StreamModel

interface ArtsRepository {

    suspend fun getArts(page: Int, perPage: Int): List<Art>

    suspend fun getMyArts(page: Int, perPage: Int): List<Art>

    suspend fun getArt(id: Long): Art

    suspend fun likeArt(id: Long): Art

    suspend fun unlikeArt(id: Long): Art

    suspend fun editArt(id: Long, caption: String)

    suspend fun uploadArt(content: ByteArray, caption: String): Long

    suspend fun deleteMyArt(id: Long)

    suspend fun reportArt(id: Long, reportItem: Int, comment: String)

    suspend fun downloadUserArt(link: String): StreamModel
}
