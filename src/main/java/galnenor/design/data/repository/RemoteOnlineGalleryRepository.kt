/*
 * Serves the online design gallery (filters, masks, photos, stickers and textures) by forwarding
 * each request to OnlineGalleryApi and converting the replies into domain models. The download
 * methods pass the id straight through and wrap the response as a StreamModel. The listing methods
 * first pick a plan string from the current account's subscription level and then convert the
 * paged DTO. The API is the only held state, so calls can be made in any order.
 */
package galnenor.design.data.repository

import galnenor.base.data.mapper.toStreamModel
import galnenor.base.domain.model.StreamModel
import galnenor.design.data.api.OnlineGalleryApi
import galnenor.design.data.dto.toOnlineGallery
import galnenor.design.data.dto.toOnlinePhotoFilters
import galnenor.design.domain.OnlineBackgroundGallery
import galnenor.design.domain.OnlinePhotoFilters
import galnenor.design.domain.OnlinePhotoGallery
import galnenor.design.domain.repository.OnlineGalleryRepository
import galnenor.domain.util.getGalnenorAccount

class RemoteOnlineGalleryRepository(private val onlineGalleryApi: OnlineGalleryApi) : OnlineGalleryRepository {
    /**
     * Filter ids are Long while the other download ids are Int, matching the repository interface
     * these methods override.
     */
    override suspend fun downloadFilter(id: Long): StreamModel {
        return onlineGalleryApi.downloadPhotoFilter(id).toStreamModel()
    }

    override suspend fun downloadMask(id: Int): StreamModel {
        return onlineGalleryApi.downloadMask(id).toStreamModel()
    }

    override suspend fun downloadPhoto(id: Int): StreamModel {
        return onlineGalleryApi.downloadImage(id).toStreamModel()
    }

    override suspend fun downloadSticker(id: Int): StreamModel {
        return onlineGalleryApi.downloadSticker(id).toStreamModel()
    }

    override suspend fun downloadTexture(id: Int): StreamModel {
        return onlineGalleryApi.downloadTexture(id).toStreamModel()
    }

    override suspend fun getOnlineFilters(): List<OnlinePhotoFilters> {
        // Each filter DTO is converted one to one, keeping the API's order; an empty response
        // gives an empty list.
        return onlineGalleryApi.getPhotoFilters().map {
            it.toOnlinePhotoFilters()
        }
    }

    override suspend fun getOnlineMasks(page: Int, limit: Int): OnlinePhotoGallery {
        // The plan is read from the account on every call, so a new subscription affects the next
        // page fetched: subscribed gives "full", otherwise "free".
        val plan = if (getGalnenorAccount().currentAccount.level.isSubscribed()) {
            "full"
        } else {
            "free"
        }
        return onlineGalleryApi.getOnlineMasksGallery(plan, page).toOnlineGallery()
    }

    override suspend fun getOnlinePhotos(category: Int, page: Int, limit: Int): OnlineBackgroundGallery {
        val plan = if (getGalnenorAccount().currentAccount.level.isSubscribed()) {
            "full"
        } else {
            "free"
        }
        return onlineGalleryApi.getOnlineGallery(plan, category, page).toOnlineGallery()
    }

    override suspend fun getOnlineStickers(category: Int, page: Int, limit: Int): OnlinePhotoGallery {
        val plan = if (getGalnenorAccount().currentAccount.level.isSubscribed()) {
            "full"
        } else {
            "free"
        }
        // This endpoint takes category before plan, unlike getOnlineGallery, so keep this argument
        // order when editing.
        return onlineGalleryApi.getOnlineStickersGallery(category, plan, page).toOnlineGallery()
    }

    override suspend fun getOnlineTextures(page: Int, limit: Int): OnlinePhotoGallery {
        val plan = if (getGalnenorAccount().currentAccount.level.isSubscribed()) {
            "full"
        } else {
            "free"
        }
        // Textures use the same plan choice as masks and send no category.
        return onlineGalleryApi.getOnlineTextureGallery(plan, page).toOnlineGallery()
    }
}
