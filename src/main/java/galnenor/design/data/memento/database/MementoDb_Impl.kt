/*
 * Concrete MementoDb that creates the memento table, checks the on-disk schema against the
 * expected columns, and hands out a single lazily built MementoDao_Impl. Room calls
 * createOpenDelegate when opening the database. The delegate creates the tables on first open,
 * starts invalidation tracking on each open, and validates the schema, reporting both the expected
 * and the found layout on a mismatch. No auto-migrations or migration specs are declared, and the
 * only type-converter entry is whatever MementoDao_Impl reports.
 */
package galnenor.design.data.memento.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("ktlint")
public class MementoDb_Impl : MementoDb() {
    /**
     * Built on the first mementoDao() call and reused afterwards, so every caller shares one DAO
     * bound to this database.
     */
    private val _mementoDao: kotlin.Lazy<MementoDao> = kotlin.lazy {
        MementoDao_Impl(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val tableNames = mutableMapOf<String, String>()
        val viewNames = mutableMapOf<String, Set<String>>()
        // Only the memento table is tracked, and the empty maps mean there are no shadow tables or
        // views.
        return InvalidationTracker(this, tableNames, viewNames, "memento")
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        val delegate = object : RoomOpenDelegate(1, "07dc07c33d648b581b726628671fcef9", "02514670ecd3b47451687e9c7fb7d7b2") {
            override fun createAllTables(connection: SQLiteConnection) {
                // AUTOINCREMENT keeps ids rising and never reuses them, so the DAO's "order by id
                // desc LIMIT 1" returns the most recently inserted row of a type.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `memento` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `memento` TEXT NOT NULL, `type` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Records the identity hash given to the delegate above, so the stored schema can
                // be matched against this build.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07dc07c33d648b581b726628671fcef9')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `memento`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsMemento = mutableMapOf<String, TableInfo.Column>()
                // The arguments are the column name, the SQL type, the not-null flag, the
                // primary-key position (1 for id, 0 for the other columns), the default value and
                // the origin.
                _columnsMemento.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMemento.put("memento", TableInfo.Column("memento", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMemento.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMemento = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesMemento = mutableSetOf<TableInfo.Index>()
                val _infoMemento = TableInfo("memento", _columnsMemento, _foreignKeysMemento, _indicesMemento)
                val _existingMemento = TableInfo.read(connection, "memento")
                // Any difference, such as a missing type column or a nullable memento column,
                // fails validation and puts both layouts in the message.
                if (!_infoMemento.equals(_existingMemento)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                        |memento(galnenor.design.data.memento.database.MementoDto).
                        | Expected:
                        |""".trimMargin() + _infoMemento + """
                        |
                        | Found:
                        |""".trimMargin() + _existingMemento)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return delegate
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = arrayListOf()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap.put(MementoDao::class, MementoDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    override fun clearAllTables() {
        // Passing false tells the clear that the schema has no foreign keys to handle, and only
        // the memento rows are deleted.
        super.performClear(false, "memento")
    }

    override fun mementoDao(): MementoDao = _mementoDao.value
}
