/*
 * Fetches one page of online masks, forwarding page and limit to the repository unchanged and
 * returning the outcome as a GalnenorResult produced through run.
 */
package galnenor.design.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.design.domain.OnlinePhotoGallery
import galnenor.design.domain.repository.OnlineGalleryRepository

class GetOnlineMasksUseCase(private val repository: OnlineGalleryRepository) :
    GalnenorResultUseCase<OnlinePhotoGallery>() {
    suspend fun execute(page: Int, limit: Int): GalnenorResult<OnlinePhotoGallery> =
        run { repository.getOnlineMasks(page, limit) }
}
