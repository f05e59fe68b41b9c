package galnenor.vitrine.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.ProductListModel
import galnenor.vitrine.domain.VitrineProductsParams
import galnenor.vitrine.domain.repository.VitrineRepository

class GetVitrineProductsUseCase(
    private val vitrineRepository: VitrineRepository
) : GalnenorResultUseCase<List<ProductListModel>>() {

    /**
     * The params are forwarded untouched; any filtering or paging lives in VitrineProductsParams
     * and the repository. The outcome comes back as a GalnenorResult.
     */
    suspend fun execute(params: VitrineProductsParams): GalnenorResult<List<ProductListModel>> = run {
        vitrineRepository.getProducts(params)
    }
}
