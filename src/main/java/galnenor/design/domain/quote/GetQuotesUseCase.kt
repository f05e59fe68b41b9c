/*
 * Passes category, page and limit to the repository inside run, and returns the outcome typed as
 * GalnenorResult of OnlineQuotes rather than a bare value.
 */
package galnenor.design.domain.quote

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class GetQuotesUseCase(private val repository: QuoteRepository) : GalnenorResultUseCase<OnlineQuotes>() {
    suspend fun execute(category: Int, page: Int, limit: Int): GalnenorResult<OnlineQuotes> =
        run { repository.getQuotes(category, page, limit) }
}
