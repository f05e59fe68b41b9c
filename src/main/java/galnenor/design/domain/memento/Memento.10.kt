package galnenor.design.domain.memento

import kotlinx.serialization.Serializable
import galnenor.tools.widgets.gradient.GradientType

/**
 * Default serial names are qualified class names, so renaming or moving a subclass breaks decoding
 * of stored mementos.
 */
@Serializable
sealed class Memento {

    @Serializable
    data class ViewErased(
        val id: Int,
        val erases: List<EraseMemento>
    ) : Memento()

    /**
     * Its private properties are still serialized.
     */
    @Serializable
    class ViewColored(
        private val gradient: Gradient,
        private val texture: Texture
    ) : Memento() {

        @Serializable
        data class Gradient(
            val colors: List<Int>,
            val positions: List<Float>,
            val startX: Float,
            val startY: Float,
            val endX: Float,
            val endY: Float,
            val type: GradientType
        )

        @Serializable
        data class Texture(val uri: String, val size: Int)

    }
}
