/*
 * Stores and reads palette colors in the colorpalettedto table of a RoomDatabase, one row per
 * color holding a numeric id and an Int color. The two insert adapters differ only in conflict
 * handling: a single insert aborts on a clashing id, while a list insert replaces the clashing
 * row. Colors can be read as a Flow that reruns its query whenever the table changes, newest id
 * first, or as a blocking list, oldest id first. Writes block the caller and run inside a
 * transaction, so the Flow's collectors see each committed change.
 */
package galnenor.design.data.palette.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class PaletteDao_Impl(
  private val db: RoomDatabase,
) : PaletteDao {
  private val insertColorAdapter: EntityInsertAdapter<ColorPaletteDto> =
      object : EntityInsertAdapter<ColorPaletteDto>() {
        // nullif turns an id of 0 into NULL, so the row goes in without that explicit key. OR
        // ABORT makes a duplicate non-zero id fail with an error instead of overwriting the
        // existing row.
        protected override fun createQuery(): String =
            "INSERT OR ABORT INTO `ColorPaletteDto` (`id`,`color`) VALUES (nullif(?, 0),?)"

        protected override fun bind(statement: SQLiteStatement, entity: ColorPaletteDto) {
          statement.bindLong(1, entity.id)
          // The Int color is widened to Long for binding. Reading it back with toInt restores the
          // same value, negative ones included.
          statement.bindLong(2, entity.color.toLong())
        }
      }

  private val insertColorListAdapter: EntityInsertAdapter<ColorPaletteDto> =
      object : EntityInsertAdapter<ColorPaletteDto>() {
        // This is the same statement as the single insert except for OR REPLACE: a list item whose
        // id already exists overwrites that row instead of failing.
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `ColorPaletteDto` (`id`,`color`) VALUES (nullif(?, 0),?)"

        protected override fun bind(statement: SQLiteStatement, entity: ColorPaletteDto) {
          statement.bindLong(1, entity.id)
          statement.bindLong(2, entity.color.toLong())
        }
      }

  public override fun getRecentColors(): Flow<List<ColorPaletteDto>> {
    val _sql: String = "SELECT * FROM colorpalettedto order by id desc"
    // Each change to colorpalettedto reruns this block and emits a fresh list, highest id first.
    // An empty table emits an empty list.
    return createFlow(db, false, arrayOf("colorpalettedto")) {
      it.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _result: MutableList<ColorPaletteDto> = mutableListOf()
        while (_stmt.step()) {
          val _item: ColorPaletteDto
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpColor: Int
          _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
          _item = ColorPaletteDto(id = _tmpId,color = _tmpColor)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Blocks the calling thread until the write transaction finishes.
   */
  public override fun insert(color: ColorPaletteDto): Unit = performBlocking(db, false, true) {
      _connection ->
    insertColorAdapter.insert(_connection, color)
  }

  public override fun insertAllColors(items: List<ColorPaletteDto>): Unit = performBlocking(db,
      false, true) { _connection ->
    insertColorListAdapter.insert(_connection, items)
  }

  public override fun getAllColors(): List<ColorPaletteDto> {
    val _sql: String = "SELECT * FROM colorpalettedto order by id asc"
    // Read-only and outside a transaction. It uses the same row mapping as getRecentColors, but
    // returns the rows oldest first.
    return performBlocking(db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _result: MutableList<ColorPaletteDto> = mutableListOf()
        while (_stmt.step()) {
          val _item: ColorPaletteDto
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpColor: Int
          _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
          _item = ColorPaletteDto(id = _tmpId,color = _tmpColor)
          _result.add(_item)
        }
        _result
      }
    }
  }

  // Keeps only the 25 newest colors.
  public override fun clearOldItems(): Unit = performBlocking(db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM colorpalettedto where id not in (select id from colorpalettedto order by id desc limit 25)")
    // With 25 rows or fewer nothing is deleted; "newest" means highest id.
    try {
      // One step executes the whole DELETE. The finally block closes the statement even if the
      // step throws.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun clearAll(): Unit = performBlocking(db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM colorpalettedto")
    try {
      // Removing every row also makes getRecentColors emit an empty list.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed because both columns are read and written as integers.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
