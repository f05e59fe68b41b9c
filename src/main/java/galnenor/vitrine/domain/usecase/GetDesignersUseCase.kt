/*
 * Loads designer listings by handing page, limit and getAll to VitrineRepository.getDesigners
 * inside run, as a GalnenorResultUseCase of List<VitrineDesigners>.
 */
package galnenor.vitrine.domain.usecase

import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.VitrineDesigners
import galnenor.vitrine.domain.repository.VitrineRepository

class GetDesignersUseCase(
    private val vitrineRepository: VitrineRepository
) : GalnenorResultUseCase<List<VitrineDesigners>>() {
    suspend fun execute(page: Int, limit: Int, getAll: Boolean) = run {
        vitrineRepository.getDesigners(page, limit, getAll)
    }
}
