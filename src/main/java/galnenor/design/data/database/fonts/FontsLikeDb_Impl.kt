/*
 * Concrete FontsLikeDb that Room uses when opening the database file. Its open delegate creates or
 * drops the fonts_like table, records the schema identity hash, and checks on open that the
 * on-disk table matches the expected shape. The invalidation tracker watches fonts_like, which
 * lets DAO Flow queries re-emit after writes. The DAO instance is built lazily once and shared. No
 * auto-migrations or extra specs are declared.
 */
package galnenor.design.data.database.fonts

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

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class FontsLikeDb_Impl : FontsLikeDb() {
  /**
   * lazy builds the DAO on first use and then returns the same instance on every later call.
   */
  private val _fontsLikeDao: Lazy<FontsLikeDao> = lazy {
    FontsLikeDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 1 and the first hash must match what is stored in room_master_table, or Room
    // treats the schema as changed.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "378dde57da5cd06b39d237f84db76ec5", "ed42133a9162833f0f741ce1a6053167") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `fonts_like` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single identity row, so reopening or recreating never
        // duplicates it.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '378dde57da5cd06b39d237f84db76ec5')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `fonts_like`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // The tracker must be set up on each open, before observers can hear about table changes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // This runs before any migration so that leftover full-text-search triggers cannot
        // interfere with table changes.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // The expected table is one non-null INTEGER primary key column id with no foreign keys or
      // indices; it is compared against what SQLite reports.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsFontsLike: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFontsLike.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFontsLike: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFontsLike: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFontsLike: TableInfo = TableInfo("fonts_like", _columnsFontsLike, _foreignKeysFontsLike, _indicesFontsLike)
        val _existingFontsLike: TableInfo = read(connection, "fonts_like")
        // Any difference fails validation, and the message shows the expected and the found table
        // side by side.
        if (!_infoFontsLike.equals(_existingFontsLike)) {
          return ValidationResult(false, """
              |fonts_like(galnenor.design.data.database.fonts.FontsLikeDto).
              | Expected:
              |""".trimMargin() + _infoFontsLike + """
              |
              | Found:
              |""".trimMargin() + _existingFontsLike)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only fonts_like is observed; the shadow-table and view maps stay empty because neither is
    // declared.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "fonts_like")
  }

  public override fun clearAllTables() {
    // false means the call does not also vacuum the file.
    super.performClear(false, "fonts_like")
  }

  /**
   * The DAO is the one entry in this map, keyed to whatever converter list the DAO reports.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(FontsLikeDao::class, FontsLikeDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun fontsLikeDao(): FontsLikeDao = _fontsLikeDao.value
}
