/*
 * Broadcasts ids from invoke(id) to anyone collecting the flow that invoke() returns. Each call
 * emits once and never suspends.
 */
package galnenor.vitrine.data.repository

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import galnenor.vitrine.domain.usecase.GetPaymentRedirectedProductsUseCase
import galnenor.vitrine.domain.usecase.SetPaymentRedirectedProductsUseCase

class PaymentRedirectedProductsRepository : GetPaymentRedirectedProductsUseCase, SetPaymentRedirectedProductsUseCase {
    /**
     * One buffer slot with DROP_OLDEST means tryEmit never fails. Collectors that start later get
     * no earlier ids.
     */
    private val sharedFlow = MutableSharedFlow<Int>(0, 1, BufferOverflow.DROP_OLDEST)
    override fun invoke(id: Int) {
        sharedFlow.tryEmit(id)
    }

    override fun invoke(): Flow<Int> {
        return sharedFlow
    }
}
