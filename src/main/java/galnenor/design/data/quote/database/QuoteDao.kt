/*
 * Room data-access contract for the quotes table, allowing rows to be added, removed and observed
 * as a stream.
 */
package galnenor.design.data.quote.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import galnenor.design.data.quote.QuoteDto

@Dao
interface QuoteDao {
    @Insert
    fun insert(quoteDto: QuoteDto)

    /**
     * Room runs this again after any write to quotes, so collectors always get the whole table,
     * not just the changes.
     */
    @Query("SELECT * FROM quotes")
    fun getStoredQuotes(): Flow<List<QuoteDto>>

    @Delete
    fun delete(quoteDto: QuoteDto)
}
