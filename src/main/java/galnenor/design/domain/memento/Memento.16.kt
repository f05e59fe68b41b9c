package galnenor.design.domain.memento

import kotlinx.serialization.Serializable

/**
 * Each subclass is serialized with its qualified class name as the type tag, so renaming or moving
 * one breaks reading stored mementos.
 */
@Serializable
sealed class Memento {
    @Serializable
    class Color(
        val id: Int,
        val color: Int
    ) : Memento()

    @Serializable
    class Position(
        val id: Int,
        val xPosition: Float,
        val yPosition: Float
    ) : Memento()

    @Serializable
    class Size(
        val id: Int,
        val width: Float,
        val height: Float
    ) : Memento()

    @Serializable
    class Content(
        val id: Int,
        val text: String,
        val highlightedText: Int
    ) : Memento()

    @Serializable
    class ViewElevated(
        val id: Int,
        val elevation: Float
    ) : Memento()

    @Serializable
    class ViewExtended(
        val id: Int,
        val margin: Int,
        val padding: Int
    ) : Memento()

    /**
     * Unlike the plain classes above, this class and those below compare equal by field values
     * rather than by identity.
     */
    @Serializable
    data class ViewShadowed(
        val id: Int,
        val color: Int?,
        val blur: Int?,
        val x: Int,
        val y: Int
    ) : Memento()

    @Serializable
    data class ViewStroked(
        val id: Int,
        val color: Int?,
        val width: Int?
    ) : Memento()

    @Serializable
    data class Visibility(
        val id: Int,
        val isVisible: Boolean
    ) : Memento()
}
