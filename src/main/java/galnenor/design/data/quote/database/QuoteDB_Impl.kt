/*
 * Concrete Room database for QuoteDB that builds the quotes table and checks its schema on open.
 * Room calls the open delegate to create, validate and prepare tables, and the invalidation
 * tracker then watches the quotes table so DAO queries can react to changes. The DAO is created
 * once, on first request, and shared by every caller.
 */
package galnenor.design.data.quote.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

class QuoteDB_Impl : QuoteDB() {
  /**
   * Deferred until the first quotesDao() call, so the DAO is only built once the database object
   * exists and can be passed in.
   */
  private val _quoteDao: Lazy<QuoteDao> = lazy {
    QuoteDao_Impl(this)
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 1 here matches the version in the QuoteDB annotation, and the first hash string
    // is the same one written into room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "d61ce06322d3ebef1504046508395c07", "cc3511b3de87963bd1e4ff518e12fc9a") {
      override fun createAllTables(connection: SQLiteConnection) {
        // The id column is the primary key and every column is NOT NULL, so inserting a QuoteDto
        // with an id that is already stored fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quotes` (`id` INTEGER NOT NULL, `poem` TEXT NOT NULL, `author` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single hash row even if table creation runs again against an
        // existing file.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd61ce06322d3ebef1504046508395c07')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `quotes`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on each open, so Flow queries on quotes are notified after
        // writes.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step, which lets migrations change tables without leftover
        // full-text triggers getting in the way.
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected quotes layout from the entity and compares it with what the file
      // actually holds. A mismatch returns failure together with both layouts in the message; a
      // match returns success with no message.
      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsQuotes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The 1 marks id as the first primary key column, while the 0 on the other columns means
        // they are not part of the key.
        _columnsQuotes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuotes.put("poem", TableInfo.Column("poem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuotes.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuotes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuotes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuotes: TableInfo = TableInfo("quotes", _columnsQuotes, _foreignKeysQuotes, _indicesQuotes)
        val _existingQuotes: TableInfo = read(connection, "quotes")
        if (!_infoQuotes.equals(_existingQuotes)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |quotes(galnenor.design.data.quote.QuoteDto).
              | Expected:
              |""".trimMargin() + _infoQuotes + """
              |
              | Found:
              |""".trimMargin() + _existingQuotes)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow tables or views are declared, so only changes to quotes trigger invalidation.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "quotes")
  }

  public override fun clearAllTables() {
    // Empties the quotes table; false is passed, and no foreign keys are declared for quotes.
    super.performClear(false, "quotes")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Registers QuoteDao under whatever converters its implementation reports it needs.
    _typeConvertersMap.put(QuoteDao::class, QuoteDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Every call returns the same instance built by the lazy delegate.
   */
  public override fun quotesDao(): QuoteDao = _quoteDao.value
}
