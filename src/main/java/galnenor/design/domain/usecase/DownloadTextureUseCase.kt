/*
 * Downloads one texture by its integer id through OnlineGalleryRepository, passing the call as a
 * block to run and returning the resulting GalnenorResult of StreamModel.
 */
package galnenor.design.domain.usecase

import galnenor.base.domain.model.StreamModel
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.design.domain.repository.OnlineGalleryRepository

class DownloadTextureUseCase(private val repository: OnlineGalleryRepository) :
    GalnenorResultUseCase<StreamModel>() {
    suspend fun execute(id: Int): GalnenorResult<StreamModel> = run { repository.downloadTexture(id) }
}
