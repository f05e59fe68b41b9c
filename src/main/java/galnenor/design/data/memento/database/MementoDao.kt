package galnenor.design.data.memento.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MementoDao {

    /**
     * REPLACE overwrites a row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mementoDto: MementoDto)

    @Delete
    fun delete(mementoDto: MementoDto)

    @Query("DELETE FROM memento")
    fun clear()

    @Query("DELETE FROM memento WHERE `type` = 'undo'")
    fun clearUndo()

    /**
     * Undo and redo each take the newest row (highest id) of their type. Both return
     * null when no row of that type exists.
     */
    @Query("SELECT * FROM memento WHERE type = 'undo' order by id desc LIMIT 1")
    fun getUndo(): MementoDto?

    @Query("DELETE FROM memento WHERE `type` = 'redo'")
    fun clearRedo()

    @Query("SELECT * FROM memento WHERE type = 'redo' order by id desc LIMIT 1")
    fun getRedo(): MementoDto?

    @Query("DELETE FROM memento WHERE `type` = 'temp'")
    fun clearTemporary()

    @Query("SELECT * FROM memento WHERE type = 'temp' order by id desc LIMIT 1")
    fun getTemporary(): MementoDto?
}
