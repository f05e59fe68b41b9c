package galnenor.vitrine.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.vitrine.domain.ProductModel
import galnenor.vitrine.domain.repository.VitrineRepository

class GetProductInfoUseCase(
    private val vitrineRepository: VitrineRepository
) : GalnenorResultUseCase<ProductModel>() {

    /**
     * The call goes through run, so callers always get a GalnenorResult back. The positional
     * shouldAuthenticate must stay getProduct's second parameter.
     */
    suspend fun execute(id: Int, shouldAuthenticate: Boolean): GalnenorResult<ProductModel> = run {
        vitrineRepository.getProduct(id = id, shouldAuthenticate)
    }
}
