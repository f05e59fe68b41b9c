package galnenor.vitrine.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.VitrineDesigner
import galnenor.vitrine.domain.repository.VitrineRepository

class GetDesignerInfoUseCase(private val vitrineRepository: VitrineRepository) :
    GalnenorResultUseCase<VitrineDesigner>() {
    /**
     * Like the other use cases, run wraps the repository call in a GalnenorResult.
     */
    suspend fun execute(id: Int): GalnenorResult<VitrineDesigner> =
        run { vitrineRepository.getDesignerInfo(id) }
}
