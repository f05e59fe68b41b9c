/*
 * Bridges a remote quote API and a local database of saved quotes. getQuotes fetches one page for
 * the account's access level and marks each quote as saved by checking the ids cached by
 * getStoredQuotes, so those marks stay empty until that flow has been collected at least once.
 * save and delete write through the DAO on the IO dispatcher.
 */
package galnenor.design.data.quote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import galnenor.design.data.quote.database.QuoteDB
import galnenor.design.domain.quote.OnlineQuotes
import galnenor.design.domain.quote.Quote
import galnenor.design.domain.quote.QuoteCategory
import galnenor.design.domain.quote.QuoteRepository
import galnenor.domain.util.galnenorAccount

class QuoteRepositoryImp(private val api: OnlineQuoteApi, db: QuoteDB) : QuoteRepository {

    private val dao = db.quotesDao()

    // Ids of locally stored quotes, used to mark online quotes as saved
    private var savedQuotesIds: List<Int> = listOf()

    override suspend fun getQuotes(category: Int, page: Int, limit: Int): OnlineQuotes {
        // A subscribed account requests the "full" level; any other account requests "free".
        val level = if (galnenorAccount.currentAccount.level.isSubscribed())
            "full"
        else
            "free"
        val quotes = api.getOnlineQuotes(level, category, page).run {
            OnlineQuotes(
                quotes = poems.map { Quote(it.id, it.text, it.author, savedQuotesIds.contains(it.id)) },
                categories = categories?.let {
                    val allCategories = it
                        .map { QuoteCategory.QuoteOnlineCategory(it.id, it.name, false) }
                    listOf(
                        QuoteCategory.QuoteSavedCategory(false)
                    ) + allCategories
                },
            )
        }
        return quotes
    }

    override fun getStoredQuotes(): Flow<List<Quote>> {
        return dao.getStoredQuotes().map { allQuotes ->
            allQuotes.map { Quote(it.id, it.text, it.author, true) }
        }.transformLatest {
            // Refreshed on every database emission, replacing the previous id list.
            savedQuotesIds = it.map { it.id }
            emitAll(flowOf(it))
        }
    }

    override suspend fun save(quote: Quote) {
        withContext(Dispatchers.IO) {
            // The DTO is rebuilt from the quote's id, text and author.
            dao.insert(QuoteDto(quote.id, quote.quote, quote.author))
        }
    }

    override suspend fun delete(quote: Quote) {
        withContext(Dispatchers.IO) {
            dao.delete(QuoteDto(quote.id, quote.quote, quote.author))
        }
    }

}
