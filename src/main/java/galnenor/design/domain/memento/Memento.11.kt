package galnenor.design.domain.memento

import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so each subclass is encoded with a class discriminator.
 */
@Serializable
sealed class Memento {

    @Serializable
    data class ViewErased(
        override val id: Int,
        val erases: List<EraseMemento>,
    ) : Memento() {
        @Serializable
        data class EraseMemento(
            val left: Float,
            val top: Float,
            val width: Float,
            val height: Float,
            val radius: Float,
            val hardness: Float,
            val rotation: Float,
            val type: EraseType,
            val size: Float,
            val isOuter: Boolean,
        ) {
            /**
             * Encoded by constant name, so renaming RoundRect or Circle breaks decoding of saved
             * data.
             */
            @Serializable
            enum class EraseType { RoundRect, Circle }
        }
    }
}
