/*
 * Loads the vitrine's product categories from the repository and returns them wrapped in a
 * GalnenorResult.
 */
package galnenor.vitrine.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.ProductCategory
import galnenor.vitrine.domain.repository.VitrineRepository

class GetVitrineCategoryUseCase(
    private val vitrineRepository: VitrineRepository
) : GalnenorResultUseCase<List<ProductCategory>>() {

    /**
     * No parameters are taken; the category list is passed on as the repository returns it.
     */
    suspend fun execute(): GalnenorResult<List<ProductCategory>> = run { vitrineRepository.getCategories() }
}
