/*
 * Turns each rating call into a ProductRateChanged event holding the id, rate and comment, and
 * shares those events through the flow that invoke() returns.
 */
package galnenor.vitrine.data.repository

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import galnenor.vitrine.domain.usecase.GetProductRateChangedUseCase
import galnenor.vitrine.domain.usecase.ProductRateChanged
import galnenor.vitrine.domain.usecase.SetProductRateChangedUseCase

class ProductRateChangedRepository: SetProductRateChangedUseCase,GetProductRateChangedUseCase {
    /**
     * Hot stream with no replay and a one-slot buffer. An event emitted with no collector is
     * dropped, and a slow collector gets the newest event.
     */
    private val sharedFlow = MutableSharedFlow<ProductRateChanged>(0, 1, BufferOverflow.DROP_OLDEST)


    override fun invoke(id: Int, rate: Int, comment: String) {
        sharedFlow.tryEmit(ProductRateChanged(id, rate, comment))
    }

    override fun invoke(): Flow<ProductRateChanged> {
       return sharedFlow
    }
}
