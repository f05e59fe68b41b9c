package galnenor.design.domain.usecase

import galnenor.base.domain.model.StreamModel
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.design.domain.repository.OnlineGalleryRepository

class DownloadPhotoUseCase(
    private val repository: OnlineGalleryRepository
) : GalnenorResultUseCase<StreamModel>() {
    /**
     * Relies on the base class run to turn the StreamModel into a GalnenorResult.
     */
    suspend fun execute(
        id: Int
    ): GalnenorResult<StreamModel> = run {
        repository.downloadPhoto(id)
    }
}
