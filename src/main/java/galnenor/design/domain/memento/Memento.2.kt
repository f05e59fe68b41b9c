package galnenor.design.domain.memento

import kotlinx.serialization.Serializable
import galnenor.filters.LutSerializedTransformation
import galnenor.filters.SerializedTransformation

// Background holds a background's colors, size, uri and filters.
@Serializable
sealed class Memento {
    /**
     * Subclasses of a serializable sealed class must be serializable too; renaming or moving this
     * changes its serial name and breaks decoding earlier data.
     */
    @Serializable
    data class Background(
        val color: Int?,
        val colorFilter: Int?,
        val uri: String? = null,
        val width: Int,
        val height: Int,
        val filter: SerializedTransformation?,
        val lutFilter: LutSerializedTransformation?,
    ) : Memento()
}
