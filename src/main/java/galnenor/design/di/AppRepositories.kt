/*
 * Exposes three ad-period use cases (reset, read the current state, set the next period) at
 * singleton scope, all backed by InMemoryPeriodicAdsRepository. Each scoped binding caches its own
 * instance, so the three use cases reach one shared object only if the repository class is itself
 * scoped.
 */
package galnenor.design.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import galnenor.design.data.repository.InMemoryPeriodicAdsRepository
import galnenor.domain.usecase.GetCurrentDesignAdStateUseCase
import galnenor.domain.usecase.ResetDesignAdPeriodUseCase
import galnenor.domain.usecase.SetDesignAdNextPeriodUseCase

@Module
@InstallIn(SingletonComponent::class)
abstract class AppRepositories {

    @Singleton
    @Binds
    abstract fun bindResetDesignAdPeriodUseCase(repo: InMemoryPeriodicAdsRepository): ResetDesignAdPeriodUseCase

    @Singleton
    @Binds
    abstract fun bindGetCurrentDesignAdStateUseCase(repo: InMemoryPeriodicAdsRepository): GetCurrentDesignAdStateUseCase

    @Singleton
    @Binds
    abstract fun bindSetDesignAdNextPeriodUseCase(repo: InMemoryPeriodicAdsRepository): SetDesignAdNextPeriodUseCase
}
