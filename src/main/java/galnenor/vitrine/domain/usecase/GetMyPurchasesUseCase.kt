/*
 * Loads one page of MyPurchase items; execute suspends, so it runs in a coroutine, and calls
 * VitrineRepository.getMyPurchases within run.
 */
package galnenor.vitrine.domain.usecase

import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.MyPurchase
import galnenor.vitrine.domain.repository.VitrineRepository

class GetMyPurchasesUseCase(private val vitrineRepository: VitrineRepository) : GalnenorResultUseCase<List<MyPurchase>>() {
    suspend fun execute(page: Int) = run {
        vitrineRepository.getMyPurchases(page)
    }
}
