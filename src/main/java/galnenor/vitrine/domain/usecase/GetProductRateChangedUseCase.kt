/*
 * Declares a source of ProductRateChanged events, exposed as a Flow for collectors.
 */
package galnenor.vitrine.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GetProductRateChangedUseCase {
    operator fun invoke(): Flow<ProductRateChanged>
}
