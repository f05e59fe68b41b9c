/*
 * Declares access to an online gallery. Filters come back as one list, and masks and textures come
 * back in pages. Photos and stickers come back in pages within a category. Each item kind has its
 * own download by id, and each returns a StreamModel.
 */
package galnenor.design.domain.repository

import galnenor.base.domain.model.StreamModel
import galnenor.design.domain.OnlineBackgroundGallery
import galnenor.design.domain.OnlinePhotoFilters
import galnenor.design.domain.OnlinePhotoGallery

interface OnlineGalleryRepository {
    suspend fun getOnlineFilters(): List<OnlinePhotoFilters>
    suspend fun getOnlineMasks(page: Int, limit: Int): OnlinePhotoGallery
    suspend fun getOnlineTextures(page: Int, limit: Int): OnlinePhotoGallery
    suspend fun getOnlinePhotos(category: Int, page: Int, limit: Int): OnlineBackgroundGallery
    suspend fun getOnlineStickers(category: Int, page: Int, limit: Int): OnlinePhotoGallery

    suspend fun downloadMask(id: Int): StreamModel
    suspend fun downloadTexture(id: Int): StreamModel
    suspend fun downloadPhoto(id: Int): StreamModel
    suspend fun downloadSticker(id: Int): StreamModel
    /**
     * Filter ids are Long here, while the other downloads take Int ids.
     */
    suspend fun downloadFilter(id: Long): StreamModel
}
