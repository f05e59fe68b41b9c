package galnenor.design.data.memento.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class MementoDao_Impl(
  private val db: RoomDatabase,
) : MementoDao {
  private val insertAdapterOfMementoDto: EntityInsertAdapter<MementoDto> =
      object : EntityInsertAdapter<MementoDto>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `memento` (`id`,`memento`,`type`) VALUES (nullif(?, 0),?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: MementoDto) {
          statement.bindLong(1, entity.id.toLong())
          statement.bindText(2, entity.memento)
          statement.bindText(3, entity.type)
        }
      }

  private val deleteAdapterOfMementoDto: EntityDeleteOrUpdateAdapter<MementoDto> =
      object : EntityDeleteOrUpdateAdapter<MementoDto>() {
        protected override fun createQuery(): String = "DELETE FROM `memento` WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: MementoDto) {
          statement.bindLong(1, entity.id.toLong())
        }
      }

  public override fun insert(mementoDto: MementoDto): Unit = performBlocking(db, false, true) {
      _connection ->
    insertAdapterOfMementoDto.insert(_connection, mementoDto)
  }

  public override fun delete(mementoDto: MementoDto): Unit = performBlocking(db, false, true) {
      _connection ->
    deleteAdapterOfMementoDto.handle(_connection, mementoDto)
  }

  public override fun clear(): Unit = execute("DELETE FROM memento")

  public override fun clearUndo(): Unit = execute("DELETE FROM memento WHERE `type` = 'undo'")

  public override fun getUndo(): MementoDto? =
      queryOne("SELECT * FROM memento WHERE type = 'undo' order by id desc LIMIT 1")

  public override fun clearRedo(): Unit = execute("DELETE FROM memento WHERE `type` = 'redo'")

  public override fun getRedo(): MementoDto? =
      queryOne("SELECT * FROM memento WHERE type = 'redo' order by id desc LIMIT 1")

  public override fun clearTemporary(): Unit = execute("DELETE FROM memento WHERE `type` = 'temp'")

  public override fun getTemporary(): MementoDto? =
      queryOne("SELECT * FROM memento WHERE type = 'temp' order by id desc LIMIT 1")

  private fun execute(_sql: String): Unit = performBlocking(db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun queryOne(_sql: String): MementoDto? = performBlocking(db, true, false) { _connection ->
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfMemento: Int = getColumnIndexOrThrow(_stmt, "memento")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      if (_stmt.step()) {
        MementoDto(
          id = _stmt.getLong(_columnIndexOfId).toInt(),
          memento = _stmt.getText(_columnIndexOfMemento),
          type = _stmt.getText(_columnIndexOfType),
        )
      } else {
        null
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
