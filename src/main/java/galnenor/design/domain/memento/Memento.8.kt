package galnenor.design.domain.memento

import kotlinx.serialization.Serializable

/**
 * Serialized data stores each subclass's qualified name, so renaming or moving one breaks saved
 * mementos.
 */
@Serializable
sealed class Memento {

    @Serializable
    data class TextStyleChanged(
        val id: Int,
        val style: List<String>,
    ) : Memento()

    @Serializable
    data class TextSize(
        val id: Int,
        val size: Float,
        val unit: Int
    ) : Memento()

    @Serializable
    data class TextLineHeight(
        val id: Int,
        val size: Float
    ) : Memento()
}
