/*
 * Room row of the memento table; the DAO picks rows whose type is undo, redo or temp.
 */
package galnenor.design.data.memento.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "memento",)
data class MementoDto(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val memento: String,
    val type: String
)
