/*
 * Fetches one page of online textures by passing page and limit unchanged to
 * OnlineGalleryRepository.getOnlineTextures, with no category.
 */
package galnenor.design.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.design.domain.OnlinePhotoGallery
import galnenor.design.domain.repository.OnlineGalleryRepository

class GetOnlineTexturesUseCase(private val repository: OnlineGalleryRepository) :
    GalnenorResultUseCase<OnlinePhotoGallery>() {
    /**
     * Nothing is checked here, so a zero or negative page or limit reaches the repository as
     * given.
     */
    suspend fun execute(
        page: Int,
        limit: Int,
    ): GalnenorResult<OnlinePhotoGallery> = run { repository.getOnlineTextures(page, limit) }
}
