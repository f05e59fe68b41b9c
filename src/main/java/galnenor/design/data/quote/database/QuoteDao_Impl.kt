/*
 * Persists quotes in the quotes table and exposes them as a Flow that requeries on each change,
 * highest id first. Inserts replace any row with the same id, and deletes match on the id alone.
 * Writes block the caller inside a transaction.
 */
package galnenor.design.data.quote.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import galnenor.design.data.quote.QuoteDto
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class QuoteDao_Impl(
  private val db: RoomDatabase,
) : QuoteDao {
  private val insertQuoteAdapter: EntityInsertAdapter<QuoteDto> = object :
      EntityInsertAdapter<QuoteDto>() {
    // Unlike the palette insert there is no nullif, so an id of 0 is stored as 0. QuoteDto.text is
    // written to the column named poem.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `quotes` (`id`,`poem`,`author`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: QuoteDto) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.text)
      statement.bindText(3, entity.author)
    }
  }

  private val deleteQuoteAdapter: EntityDeleteOrUpdateAdapter<QuoteDto> = object :
      EntityDeleteOrUpdateAdapter<QuoteDto>() {
    // Only the id is bound, so a QuoteDto with a matching id deletes the row even if its text or
    // author differ. An id with no row deletes nothing.
    protected override fun createQuery(): String = "DELETE FROM `quotes` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: QuoteDto) {
      statement.bindLong(1, entity.id.toLong())
    }
  }

  public override fun insert(quoteDto: QuoteDto): Unit = performBlocking(db, false, true) {
      _connection ->
    insertQuoteAdapter.insert(_connection, quoteDto)
  }

  public override fun delete(quoteDto: QuoteDto): Unit = performBlocking(db, false, true) {
      // handle returns the number of rows affected, and that count is dropped here.
      _connection ->
    deleteQuoteAdapter.handle(_connection, quoteDto)
  }

  public override fun getStoredQuotes(): Flow<List<QuoteDto>> {
    val _sql: String = "SELECT * FROM quotes order by id desc"
    return createFlow(db, false, arrayOf("quotes")) { _connection: SQLiteConnection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // The poem column is read back into QuoteDto.text.
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "poem")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _result: MutableList<QuoteDto> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuoteDto
          val _tmpId: Int
          // Ids are bound as Long on insert and narrowed back to Int here, so an Int id
          // round-trips unchanged.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          _item = QuoteDto(id = _tmpId,text = _tmpText,author = _tmpAuthor)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
