package galnenor.vitrine.domain.usecase

import galnenor.base.domain.model.StreamModel
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.repository.VitrineRepository

class DownloadProductUseCase(private val vitrineRepository: VitrineRepository) :
    GalnenorResultUseCase<StreamModel>() {
    /**
     * Returns the StreamModel wrapped in a GalnenorResult by the base class's run.
     */
    suspend fun execute(id: Int): GalnenorResult<StreamModel> =
        run { vitrineRepository.downloadProduct(id) }
}
