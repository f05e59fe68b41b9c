/*
 * Implements the art repository over the Retrofit ArtsApi. Each method makes one API call and
 * converts the response: single items and list entries go through toArt, and downloads go through
 * toStreamModel. The class keeps no state, so its calls can be made in any order. Uploads are
 * built here as a multipart form before they are posted, and the id the server returns is passed
 * back.
 */
package galnenor.art.data

import galnenor.art.domain.Art
import galnenor.art.domain.ArtsRepository
import galnenor.base.data.mapper.toStreamModel
import galnenor.base.domain.model.StreamModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Maps ArtsApi responses to domain Art values; network and parse errors reach the caller.
 */
internal class ArtRemoteRepository(
    private val artsApi: ArtsApi
) : ArtsRepository {

    override suspend fun getArts(
        page: Int,
        perPage: Int
    ): List<Art> {
        return artsApi.getArts(page, perPage).map { it.toArt() }
    }

    override suspend fun getArt(id: Long): Art {
        return artsApi.getArt(id).toArt()
    }

    override suspend fun getMyArts(
        page: Int,
        perPage: Int
    ): List<Art> {
        return artsApi.getMyArts(page, perPage).map { it.toArt() }
    }

    override suspend fun likeArt(id: Long): Art {
        return artsApi.likeArt(id).toArt()
    }

    override suspend fun unlikeArt(id: Long): Art {
        return artsApi.unlikeArt(id).toArt()
    }

    override suspend fun reportArt(id: Long, reportItem: Int, comment: String) {
        // The arguments are passed in ArtsApi.reportArt's parameter order, which puts reportItem
        // and comment first and id last.
        return artsApi.reportArt(reportItem, comment, id)
    }

    override suspend fun editArt(id: Long, caption: String) {
        // Any failure reaches the caller, so this returns normally only when the edit succeeded.
        artsApi.editArt(id, caption)
    }

    override suspend fun deleteMyArt(id: Long) {
        return artsApi.deleteArt(id)
    }

    override suspend fun downloadUserArt(link: String): StreamModel {
        return artsApi.downloadUserArt(link).toStreamModel()
    }

    override suspend fun uploadArt(content: ByteArray, caption: String): Long {
        // Offset 0 and byteCount content.size make the whole array the image body.
        val requestBody = content.toRequestBody(
            contentType = "multipart/form-data".toMediaTypeOrNull(),
            offset = 0,
            byteCount = content.size,
        )
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply {
                addFormDataPart(
                    "caption", caption
                )
                // The image part is sent under the fixed filename "art", next to the plain caption
                // text field.
                addFormDataPart(
                    "image", "art", requestBody
                )
            }
            .build()
        // Only artId is taken from the upload response.
        return artsApi.uploadArt(body).artId
    }
}
