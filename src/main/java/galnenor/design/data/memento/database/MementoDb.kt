/*
 * Room database at schema version 1 holding the single memento table and exposing its DAO.
 */
package galnenor.design.data.memento.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        MementoDto::class
    ],
    version = 1,
)
abstract class MementoDb : RoomDatabase() {

    abstract fun mementoDao(): MementoDao

}
