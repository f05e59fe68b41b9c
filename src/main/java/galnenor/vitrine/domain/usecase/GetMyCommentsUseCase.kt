/*
 * Loads one page of MyComment items: the suspend execute passes page to
 * VitrineRepository.getMyComments inside run and returns run's result.
 */
package galnenor.vitrine.domain.usecase

import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.MyComment
import galnenor.vitrine.domain.repository.VitrineRepository

class GetMyCommentsUseCase(private val vitrineRepository: VitrineRepository) :
    GalnenorResultUseCase<List<MyComment>>() {


    suspend fun execute(
        page: Int
    ) = run {
        vitrineRepository.getMyComments(page)
    }
}
