/*
 * Loads one page of the main vitrine list: the suspend execute passes page to
 * VitrineRepository.getMainList inside run, typed as List<VitrineHomeModel>.
 */
package galnenor.vitrine.domain.usecase

import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.VitrineHomeModel
import galnenor.vitrine.domain.repository.VitrineRepository

class GetMainVitrineListUseCase(
    private val vitrineRepository: VitrineRepository
) :
    GalnenorResultUseCase<List<VitrineHomeModel>>() {


    suspend fun execute(
        page: Int
    ) = run {
        vitrineRepository.getMainList(page)
    }
}
