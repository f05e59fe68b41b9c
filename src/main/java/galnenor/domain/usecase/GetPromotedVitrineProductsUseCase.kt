/*
 * Suspends, then returns a Flow of promoted vitrine products for one type; emitted values may be
 * null.
 */
package galnenor.domain.usecase

import kotlinx.coroutines.flow.Flow
import galnenor.domain.model.PromotedVitrineProducts
import galnenor.domain.model.PromotedVitrineProductsType

interface GetPromotedVitrineProductsUseCase {
    suspend fun execute(type: PromotedVitrineProductsType): Flow<PromotedVitrineProducts?>
}
