/*
 * Loads one page of UsersComment items for an id, sorted by an order string that only the
 * repository interprets; execute suspends and returns whatever run produces from
 * VitrineRepository.getComments.
 */
package galnenor.vitrine.domain.usecase

import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.UsersComment
import galnenor.vitrine.domain.repository.VitrineRepository

class GetProductCommentsUseCase(private val vitrineRepository: VitrineRepository) :
    GalnenorResultUseCase<List<UsersComment>>() {


    /**
     * id, order and page go to the repository unchanged.
     */
    suspend fun execute(
        id: Int,
        order: String,
        page: Int
    ) = run {
        vitrineRepository.getComments(id, order, page)
    }
}
