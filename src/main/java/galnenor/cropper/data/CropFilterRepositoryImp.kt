/*
 * Implements CropFilterRepository by calling CropFilterApi and converting its responses into
 * domain types.
 */
package galnenor.cropper.data

import galnenor.base.data.mapper.toStreamModel
import galnenor.base.domain.model.StreamModel
import galnenor.cropper.domain.model.CropFilter
import galnenor.cropper.domain.repoistory.CropFilterRepository

internal class CropFilterRepositoryImp(private val api: CropFilterApi) : CropFilterRepository {
    /**
     * Maps every fetched entry, so an empty response yields an empty list.
     */
    override suspend fun getFilters(): List<CropFilter> {
        return api.getCropBackgroundFilters().map { it.toBackgroundFilter() }
    }

    override suspend fun downloadFilter(id: Int): StreamModel {
        // Network or HTTP errors from this suspend call propagate to the caller, since nothing
        // catches them here.
        val response = api.downloadCropFilter(id = id)
        return response.toStreamModel()
    }

}
