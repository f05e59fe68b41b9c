/*
 * Passes product ids from the setter, which emits with tryEmit, to collectors of the stream that
 * the getter returns.
 */
package galnenor.vitrine.data.repository

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import galnenor.vitrine.domain.usecase.GetInAppPaymentProductsStartedUseCase
import galnenor.vitrine.domain.usecase.SetInAppPaymentProductsStartedUseCase

class InAppPaymentProductsStartedRepository : SetInAppPaymentProductsStartedUseCase, GetInAppPaymentProductsStartedUseCase {
    /**
     * With replay 0, an id emitted while nothing collects is lost. A slow collector keeps only the
     * newest id.
     */
    private val sharedFlow = MutableSharedFlow<Int>(0, 1, BufferOverflow.DROP_OLDEST)
    override fun invoke(id: Int) {
        sharedFlow.tryEmit(id)
    }

    override fun invoke(): Flow<Int> {
        return sharedFlow
    }
}
