/*
 * Tells Dagger to hand out PurchaseRepositoryImp wherever a PurchaseRepository is requested; the
 * binding adds no scope of its own.
 */
package galnenor.vitrine.di

import dagger.Binds
import dagger.Module
import galnenor.vitrine.domain.PurchaseRepositoryImp
import galnenor.vitrine.payment.PurchaseRepository

@Module
internal abstract class MarketPaymentModules {
    @Binds
    abstract fun bindPaymentRepository(repository: PurchaseRepositoryImp): PurchaseRepository
}
