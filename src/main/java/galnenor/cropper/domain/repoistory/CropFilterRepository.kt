package galnenor.cropper.domain.repoistory

import galnenor.base.domain.model.StreamModel
import galnenor.cropper.domain.model.CropFilter

/**
 * Source of the background filters the cropper offers, and of each filter's model file.
 */
interface CropFilterRepository {
    suspend fun getFilters(): List<CropFilter>

    suspend fun downloadFilter(id: Int): StreamModel
}
