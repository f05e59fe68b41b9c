/*
 * Reports an art id with a numeric reason and a message. The repository's return value is
 * discarded and Unit is returned.
 */
package galnenor.art.domain

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class ReportArtUseCase(
    private val repository: ArtsRepository
) : GalnenorResultUseCase<Unit>() {
    suspend fun execute(artId: Long, reason: Int, message: String): GalnenorResult<Unit> = run {
        repository.reportArt(artId, reason, message)
        Unit
    }
}
