/*
 * Uploads requirements through the repository; the base class's run wraps the returned Long in a
 * GalnenorResult.
 */
package galnenor.feature.aida.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.feature.aida.domain.repository.AidaRequirementsRepository

class UploadAidaRequirementsUseCase(
    private val requirementsRepository: AidaRequirementsRepository
) : GalnenorResultUseCase<Long>() {

    suspend operator fun invoke(): GalnenorResult<Long> = run {
        // A null result from the repository becomes 0L.
        requirementsRepository.uploadRequirements() ?: 0L
    }
}
