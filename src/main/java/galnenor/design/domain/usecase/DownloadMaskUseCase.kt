package galnenor.design.domain.usecase

import galnenor.base.domain.model.StreamModel
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.design.domain.repository.OnlineGalleryRepository

class DownloadMaskUseCase(
    private val repository: OnlineGalleryRepository
) : GalnenorResultUseCase<StreamModel>() {
    /**
     * This run is not the standard one: it wraps the downloaded StreamModel into a
     * GalnenorResult.
     */
    suspend fun execute(
        id: Int
    ): GalnenorResult<StreamModel> = run {
        repository.downloadMask(id)
    }
}
