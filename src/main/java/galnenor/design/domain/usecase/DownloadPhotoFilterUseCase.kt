package galnenor.design.domain.usecase

import galnenor.base.domain.model.StreamModel
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.design.domain.repository.OnlineGalleryRepository

class DownloadPhotoFilterUseCase(
    private val repository: OnlineGalleryRepository
) : GalnenorResultUseCase<StreamModel>() {
    /**
     * The id is a Long here; run wraps the StreamModel into a GalnenorResult.
     */
    suspend fun execute(
        id: Long
    ): GalnenorResult<StreamModel> = run {
        repository.downloadFilter(id)
    }
}
