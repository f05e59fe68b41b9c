/*
 * Loads the whole list of online photo filters in one request, with no paging arguments, returning
 * it as a GalnenorResult produced through run.
 */
package galnenor.design.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.design.domain.OnlinePhotoFilters
import galnenor.design.domain.repository.OnlineGalleryRepository

class GetOnlinePhotoFiltersUseCase(private val repository: OnlineGalleryRepository) :
    GalnenorResultUseCase<List<OnlinePhotoFilters>>() {
    suspend fun execute(): GalnenorResult<List<OnlinePhotoFilters>> = run { repository.getOnlineFilters() }
}
