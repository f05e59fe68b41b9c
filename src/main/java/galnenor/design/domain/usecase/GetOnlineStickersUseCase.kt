/*
 * Fetches one page of online stickers for a category by passing category, page and limit unchanged
 * to OnlineGalleryRepository.getOnlineStickers.
 */
package galnenor.design.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.design.domain.OnlinePhotoGallery
import galnenor.design.domain.repository.OnlineGalleryRepository

class GetOnlineStickersUseCase(private val repository: OnlineGalleryRepository) :
    GalnenorResultUseCase<OnlinePhotoGallery>() {
    /**
     * Nothing is checked here, so a zero or negative page or limit reaches the repository as
     * given.
     */
    suspend fun execute(
        category: Int,
        page: Int,
        limit: Int,
    ): GalnenorResult<OnlinePhotoGallery> = run { repository.getOnlineStickers(category, page, limit) }
}
