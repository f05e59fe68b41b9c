/*
 * Room row for one liked font; the id primary key blocks duplicate likes.
 */
package galnenor.design.data.database.fonts

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("fonts_like")
data class FontsLikeDto(
    @PrimaryKey val id: Int
)
