/*
 * Maps get and set use-case interfaces for rate changes, comment-like changes, payment redirects
 * and in-app payment starts onto the repository classes that implement them, inside Hilt's
 * activity component. Each repository backs both its getter and its setter interface, so reads and
 * writes for one kind of change reach the same class. None of these bindings carries a scope, so
 * whether a getter and its setter share one repository object depends on that repository class's
 * own scope; an unscoped class gives each injection a separate instance.
 */
package galnenor.vitrine.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import galnenor.vitrine.data.repository.InAppPaymentProductsStartedRepository
import galnenor.vitrine.data.repository.PaymentRedirectedProductsRepository
import galnenor.vitrine.data.repository.ProductCommentLikeChangeRepository
import galnenor.vitrine.data.repository.ProductRateChangedRepository
import galnenor.vitrine.domain.usecase.GetCommentLikeChangeUseCase
import galnenor.vitrine.domain.usecase.GetInAppPaymentProductsStartedUseCase
import galnenor.vitrine.domain.usecase.GetPaymentRedirectedProductsUseCase
import galnenor.vitrine.domain.usecase.GetProductRateChangedUseCase
import galnenor.vitrine.domain.usecase.SetCommentLikeChangeUseCase
import galnenor.vitrine.domain.usecase.SetInAppPaymentProductsStartedUseCase
import galnenor.vitrine.domain.usecase.SetPaymentRedirectedProductsUseCase
import galnenor.vitrine.domain.usecase.SetProductRateChangedUseCase

@Module
@InstallIn(ActivityComponent::class)
internal abstract class RepositoryActivityModules {
    /**
     * ProductRateChangedRepository must implement both GetProductRateChangedUseCase and
     * SetProductRateChangedUseCase, or Dagger fails the build; the same holds for each pair below.
     */
    @Binds
    abstract fun bindGetProductRateChangedUseCase(repository: ProductRateChangedRepository): GetProductRateChangedUseCase

    @Binds
    abstract fun bindSetProductRateChangedUseCase(repository: ProductRateChangedRepository): SetProductRateChangedUseCase

    @Binds
    abstract fun bindGetCommentLikeChangeUseCase(repository: ProductCommentLikeChangeRepository): GetCommentLikeChangeUseCase

    @Binds
    abstract fun bindSetCommentLikeChangeUseCase(repository: ProductCommentLikeChangeRepository): SetCommentLikeChangeUseCase

    @Binds
    abstract fun bindGetPaymentRedirectedProductsUseCase(repository: PaymentRedirectedProductsRepository): GetPaymentRedirectedProductsUseCase

    @Binds
    abstract fun bindSetPaymentRedirectedProductsUseCase(repository: PaymentRedirectedProductsRepository): SetPaymentRedirectedProductsUseCase

    @Binds
    abstract fun bindSetInAppPaymentProductsStartedUseCase(repository: InAppPaymentProductsStartedRepository): SetInAppPaymentProductsStartedUseCase

    @Binds
    abstract fun bindGetInAppPaymentProductsStartedUseCase(repository: InAppPaymentProductsStartedRepository): GetInAppPaymentProductsStartedUseCase
}
