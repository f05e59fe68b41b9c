/*
 * Searches users through the repository and returns the brief user entries as the GalnenorResult
 * produced by run.
 */
package galnenor.art.domain.usecase

import galnenor.art.domain.model.TalarUserBrief
import galnenor.art.domain.repository.TalarRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class SearchTalarUseCase(
    private val repository: TalarRepository
) : GalnenorResultUseCase<List<TalarUserBrief>>() {
    /**
     * Callers pass page, perPage, query, but the repository takes query first, so the order is
     * swapped here; keep both in step if either signature changes.
     */
    suspend fun execute(
        page: Int,
        perPage: Int,
        query: String
    ): GalnenorResult<List<TalarUserBrief>> =
        run { repository.searchTalarUser(query, page, perPage) }
}
