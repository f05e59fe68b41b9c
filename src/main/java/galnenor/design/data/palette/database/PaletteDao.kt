/*
 * Room DAO for the palette table, reading rows as a list or Flow, inserting singly or in batches,
 * and deleting all rows or all but the newest.
 */
package galnenor.design.data.palette.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface PaletteDao {

    @Query("SELECT * FROM ColorPaletteDto")
    fun getAllColors(): List<ColorPaletteDto>

    @Insert
    fun insert(color: ColorPaletteDto)

    @Transaction
    fun insertAllColors(items: List<ColorPaletteDto>) {
        items.forEach(::insert)
    }

    /**
     * Keeps only the 25 rows with the highest ids.
     */
    @Query("DELETE FROM ColorPaletteDto WHERE id NOT IN (SELECT id FROM ColorPaletteDto ORDER BY id DESC LIMIT 25)")
    fun clearOldItems()

    @Query("DELETE FROM ColorPaletteDto")
    fun clearAll()

    @Query("SELECT * FROM ColorPaletteDto")
    fun getRecentColors(): Flow<List<ColorPaletteDto>>
}
