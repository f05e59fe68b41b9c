/*
 * Declares quote access: a paged fetch of online quotes by category, plus a Flow of stored quotes
 * with suspend save and delete.
 */
package galnenor.design.domain.quote

import kotlinx.coroutines.flow.Flow

interface QuoteRepository {
    suspend fun getQuotes(category: Int, page: Int, limit: Int): OnlineQuotes

    fun getStoredQuotes(): Flow<List<Quote>>

    suspend fun save(quote: Quote)

    suspend fun delete(quote: Quote)
}
