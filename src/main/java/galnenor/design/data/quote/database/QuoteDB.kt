/*
 * Declares the Room database that holds a single quotes table of QuoteDto rows, at schema version
 * 1.
 */
package galnenor.design.data.quote.database

import androidx.room.Database
import androidx.room.RoomDatabase
import galnenor.design.data.quote.QuoteDto

@Database(entities = [QuoteDto::class], version = 1)
abstract class QuoteDB : RoomDatabase() {
    abstract fun quotesDao(): QuoteDao
}
