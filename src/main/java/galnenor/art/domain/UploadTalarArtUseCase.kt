/*
 * Uploads raw content bytes with a caption and returns the Long the repository gives back.
 */
package galnenor.art.domain

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class UploadTalarArtUseCase(
    private val repository: ArtsRepository
) : GalnenorResultUseCase<Long>() {
    /**
     * The inner run is the inherited wrapper that takes a block.
     */
    suspend fun run(content: ByteArray, caption: String): GalnenorResult<Long> = run {
        repository.uploadArt(content, caption)
    }
}
