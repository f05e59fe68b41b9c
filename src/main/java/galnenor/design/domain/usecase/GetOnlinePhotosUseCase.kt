/*
 * Fetches one page of online background photos for a category by passing category, page and limit
 * unchanged to OnlineGalleryRepository.getOnlinePhotos.
 */
package galnenor.design.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.design.domain.OnlineBackgroundGallery
import galnenor.design.domain.repository.OnlineGalleryRepository

class GetOnlinePhotosUseCase(private val repository: OnlineGalleryRepository) :
    GalnenorResultUseCase<OnlineBackgroundGallery>() {
    /**
     * Nothing is checked here, so a zero or negative page or limit reaches the repository as
     * given.
     */
    suspend fun execute(
        category: Int,
        page: Int,
        limit: Int,
    ): GalnenorResult<OnlineBackgroundGallery> = run { repository.getOnlinePhotos(category, page, limit) }
}
