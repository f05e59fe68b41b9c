/*
 * Binds MyketPaymentClient as the PaymentClient implementation, so anything that asks for a
 * PaymentClient receives a MyketPaymentClient.
 */
package galnenor.vitrine.di

import dagger.Binds
import dagger.Module
import galnenor.vitrine.MyketPaymentClient
import galnenor.vitrine.payment.PaymentClient

@Module
internal abstract class PaymentStrategyModules {
    @Binds
    abstract fun bindPaymentStrategy(
        strategy: MyketPaymentClient,
    ): PaymentClient
}
