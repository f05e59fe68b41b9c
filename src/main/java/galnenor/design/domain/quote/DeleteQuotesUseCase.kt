/*
 * Deletes one Quote through the repository, returning whatever the repository's delete returns.
 */
package galnenor.design.domain.quote

class DeleteQuotesUseCase(private val repository: QuoteRepository) {
    suspend fun execute(quote: Quote) = repository.delete(quote)
}
