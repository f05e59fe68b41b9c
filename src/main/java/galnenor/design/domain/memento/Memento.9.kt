package galnenor.design.domain.memento

import kotlinx.serialization.Serializable

/**
 * Subclasses are encoded under their qualified class names, so renaming one breaks decoding
 * earlier data.
 */
@Serializable
sealed class Memento {

    @Serializable
    data class TextWidth(
        val id: Int,
        val width: Int?,
    ) : Memento()

    @Serializable
    data class ViewColored(
        val id: Int,
        val color: Int,
        val gradient: Gradient?,
        val texture: Texture?,
    ) : Memento()

    @Serializable
    data class ViewAdded(
        val id: Int,
    ) : Memento()
}
