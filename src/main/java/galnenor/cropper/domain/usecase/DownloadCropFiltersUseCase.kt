/*
 * Use case that asks the crop filter repository to download one filter by id, passing the
 * StreamModel result back through run.
 */
package galnenor.cropper.domain.usecase

import galnenor.base.domain.model.StreamModel
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.cropper.domain.repoistory.CropFilterRepository

class DownloadCropFiltersUseCase(private val repository: CropFilterRepository) : GalnenorResultUseCase<StreamModel>() {
    suspend fun execute(id: Int): GalnenorResult<StreamModel> = run{repository.downloadFilter(id)}
}
