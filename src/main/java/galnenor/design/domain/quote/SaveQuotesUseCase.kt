/*
 * Saves one quote by handing it straight to the repository's save.
 */
package galnenor.design.domain.quote

class SaveQuotesUseCase(
    private val repository: QuoteRepository
) {
    suspend fun execute(quote: Quote) {
        repository.save(quote)
    }
}
