/*
 * Use case that fetches every crop filter from the repository, passing the call through run to
 * give a GalnenorResult.
 */
package galnenor.cropper.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.cropper.domain.model.CropFilter
import galnenor.cropper.domain.repoistory.CropFilterRepository

class GetCropFiltersUseCase (private val cropFilterRepository: CropFilterRepository): GalnenorResultUseCase<List<CropFilter>>(){

    /**
     * Returns the repository's list of crop filters as a GalnenorResult.
     */
    suspend fun execute(): GalnenorResult<List<CropFilter>> {
        return run {
            cropFilterRepository.getFilters()
        }
    }
}
