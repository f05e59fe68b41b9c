package galnenor.design.data.database.fonts

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class FontsLikeDao_Impl(
  private val db: RoomDatabase,
) : FontsLikeDao {
  private val insertAdapterOfFontsLikeDto: EntityInsertAdapter<FontsLikeDto> =
      object : EntityInsertAdapter<FontsLikeDto>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `fonts_like` (`id`) VALUES (?)"

        protected override fun bind(statement: SQLiteStatement, entity: FontsLikeDto) {
          statement.bindLong(1, entity.id.toLong())
        }
      }

  private val deleteAdapterOfFontsLikeDto: EntityDeleteOrUpdateAdapter<FontsLikeDto> =
      object : EntityDeleteOrUpdateAdapter<FontsLikeDto>() {
        protected override fun createQuery(): String = "DELETE FROM `fonts_like` WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: FontsLikeDto) {
          statement.bindLong(1, entity.id.toLong())
        }
      }

  public override suspend fun likeFont(fontsLikeDto: FontsLikeDto): Long =
      performSuspending(db, false, true) { _connection ->
    insertAdapterOfFontsLikeDto.insertAndReturnId(_connection, fontsLikeDto)
  }

  public override suspend fun unlike(fontsLikeDto: FontsLikeDto): Int =
      performSuspending(db, false, true) { _connection ->
    deleteAdapterOfFontsLikeDto.handle(_connection, fontsLikeDto)
  }

  public override fun getLikedFonts(): Flow<List<FontsLikeDto>> {
    val _sql: String = "SELECT * FROM fonts_like"
    return createFlow(db, false, arrayOf("fonts_like")) {
      it.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<FontsLikeDto> = mutableListOf()
        while (_stmt.step()) {
          _result.add(FontsLikeDto(id = _stmt.getLong(_columnIndexOfId).toInt()))
        }
        _result
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
