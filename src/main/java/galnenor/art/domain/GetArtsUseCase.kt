/*
 * Loads one page of arts from the repository, passing page and perPage unchanged, and wraps the
 * list in a GalnenorResult through the inherited run.
 */
package galnenor.art.domain

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class GetArtsUseCase(
    private val repository: ArtsRepository
) : GalnenorResultUseCase<List<Art>>() {
    suspend fun execute(page: Int, perPage: Int): GalnenorResult<List<Art>> {
        return run { repository.getArts(page, perPage) }
    }
}
