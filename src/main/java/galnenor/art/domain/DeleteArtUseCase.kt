package galnenor.art.domain

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class DeleteArtUseCase(private val repository: ArtsRepository) : GalnenorResultUseCase<Unit>() {
    /**
     * This run is the base class wrapper, since the block yields Unit but the function returns
     * GalnenorResult<Unit>.
     */
    suspend fun execute(artId: Long): GalnenorResult<Unit> = run {
        repository.deleteMyArt(artId)
    }
}
