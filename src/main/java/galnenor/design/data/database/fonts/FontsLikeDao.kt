/*
 * Room access to the set of liked font ids: inserting likes a font, deleting unlikes it, and a
 * Flow reports the current set.
 */
package galnenor.design.data.database.fonts

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FontsLikeDao {
    /**
     * REPLACE makes liking an already liked id succeed instead of throwing; the Long returned is
     * the row id.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun likeFont(fontsLikeDto: FontsLikeDto): Long

    /**
     * Returns the number of rows removed, so it returns 0 when the font was not liked.
     */
    @Delete
    suspend fun unlike(fontsLikeDto: FontsLikeDto): Int

    /**
     * The Flow emits again whenever fonts_like changes.
     */
    @Query("SELECT * FROM fonts_like")
    fun getLikedFonts(): Flow<@JvmSuppressWildcards List<FontsLikeDto>>
}
