/*
 * Binds the remote vitrine repositories and the report-reasons use case to the interfaces the rest
 * of the app injects. The module has no @InstallIn, so these bindings only take effect where
 * another module or component includes it.
 */
package galnenor.vitrine.di

import dagger.Binds
import dagger.Module
import galnenor.domain.usecase.GetReportReasonsUseCase
import galnenor.vitrine.data.repository.RemoteVitrineReportRepository
import galnenor.vitrine.data.repository.RemoteVitrineRepository
import galnenor.vitrine.domain.repository.VitrineProductReportRepository
import galnenor.vitrine.domain.repository.VitrineRepository
import galnenor.vitrine.domain.usecase.GetReportReasonsUseCaseImp

@Module
internal abstract class RepositoryModules {
    @Binds
    abstract fun bindReportRepository(repository: RemoteVitrineReportRepository): VitrineProductReportRepository

    /**
     * Unscoped, so the instance lifetime comes from RemoteVitrineRepository's own scope, if any.
     */
    @Binds
    abstract fun bindPostRepository(repository: RemoteVitrineRepository): VitrineRepository

    /**
     * The interface lives in galnenor.domain, while the implementation lives in this module.
     */
    @Binds
    abstract fun bindReportUseCase(repository: GetReportReasonsUseCaseImp): GetReportReasonsUseCase
}
