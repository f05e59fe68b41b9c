package galnenor.design.domain.quote

import kotlinx.coroutines.flow.Flow

class GetSavedQuotesUseCase(private val repository: QuoteRepository) {
    /**
     * Reads stored quotes as a Flow, with no GalnenorResult wrapping like GetQuotesUseCase.
     */
    fun execute(): Flow<List<Quote>> = repository.getStoredQuotes()
}
