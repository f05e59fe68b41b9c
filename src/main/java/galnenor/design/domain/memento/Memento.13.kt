package galnenor.design.domain.memento

import kotlinx.serialization.Serializable

@Serializable
sealed class Memento {

    @Serializable
    data class ViewHatched(val hatches: List<HatchMemento>) : Memento() {
        @Serializable
        data class HatchMemento(
            val left: Float,
            val top: Float,
            val width: Float,
            val height: Float,
            val radius: Float,
            val hardness: Float,
            val rotation: Float,
            val layer: Int,
            val color: Int,
            val type: HatchType,
            val size: Float,
            val isOuter: Boolean,
            val isErase: Boolean
        ) {
            @Serializable
            enum class HatchType {
                /**
                 * Serialization stores these by constant name, so renaming one breaks decoding of
                 * stored mementos.
                 */
                RoundRect, Circle
            }
        }
    }
}
