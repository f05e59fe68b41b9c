package galnenor.design.data.palette.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * ColorPaletteDb is a database class that holds the color palette and gives access to the PaletteDao.
 */
@Database(entities = [ColorPaletteDto::class], version = 1)
abstract class ColorPaletteDb: RoomDatabase() {
    /**
     * Repeated calls return the same DAO instance, which is created lazily on first use.
     */
    abstract fun paletteDao(): PaletteDao
}
