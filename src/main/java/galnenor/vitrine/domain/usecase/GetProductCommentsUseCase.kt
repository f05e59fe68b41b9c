package galnenor.vitrine.domain.usecase

import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.UsersComment
import galnenor.vitrine.domain.repository.VitrineRepository

class GetProductCommentsUseCase(private val vitrineRepository: VitrineRepository) :
    GalnenorResultUseCase<List<UsersComment>>() {


    /**
     * order is nullable and goes to the repository unchanged, as do id and page.
     */
    suspend fun execute(
        id: Int,
        order: String?,
        page: Int
    ) = run {
        vitrineRepository.getComments(id, order, page)
    }
}
