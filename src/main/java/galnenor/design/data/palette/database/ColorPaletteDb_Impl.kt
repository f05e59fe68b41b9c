package galnenor.design.data.palette.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName"])
@Generated(value = ["androidx.room.RoomProcessor"])
class ColorPaletteDb_Impl : ColorPaletteDb() {
  private val paletteDaoLazy: Lazy<PaletteDao> = lazy {
    PaletteDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "46ec6eeeec2720314a41afa5e29aff2b", "f06f1e5b93f414efb438bc2264ae00e0") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ColorPaletteDto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `color` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46ec6eeeec2720314a41afa5e29aff2b')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `ColorPaletteDto`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsColorPaletteDto: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsColorPaletteDto["id"] = Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsColorPaletteDto["color"] = Column("color", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysColorPaletteDto: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesColorPaletteDto: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoColorPaletteDto: TableInfo = TableInfo("ColorPaletteDto", _columnsColorPaletteDto,
            _foreignKeysColorPaletteDto, _indicesColorPaletteDto)
        val _existingColorPaletteDto: TableInfo = read(connection, "ColorPaletteDto")
        if (!_infoColorPaletteDto.equals(_existingColorPaletteDto)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ColorPaletteDto(galnenor.design.data.palette.database.ColorPaletteDto).
              | Expected:
              |""".trimMargin() + _infoColorPaletteDto + """
              |
              | Found:
              |""".trimMargin() + _existingColorPaletteDto)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ColorPaletteDto")
  }

  public override fun clearAllTables() {
    super.performClear(false, "ColorPaletteDto")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PaletteDao::class, PaletteDao_Impl.getRequiredConverters())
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

  public override fun paletteDao(): PaletteDao = paletteDaoLazy.value
}
