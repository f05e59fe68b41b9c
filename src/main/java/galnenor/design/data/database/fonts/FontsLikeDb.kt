/*
 * Room database at schema version 1 whose only table is fonts_like, reached through fontsLikeDao.
 */
package galnenor.design.data.database.fonts

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [FontsLikeDto::class], version = 1)
abstract class FontsLikeDb : RoomDatabase() {
    abstract fun fontsLikeDao(): FontsLikeDao
}
