package galnenor.design.data.palette.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The generated id sets recency, because clearOldItems keeps only the 25 highest ids.
 */
@Entity
data class ColorPaletteDto(
    @PrimaryKey(true) val id: Long,
    val color: Int
)
