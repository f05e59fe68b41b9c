package galnenor.design.domain.memento

import kotlinx.serialization.Serializable
import galnenor.design.ui.layers.SerializedLayer

@Serializable
sealed class Memento {

    @Serializable
    data class ViewRemoved(
        val id: Int,
        val attributes: ViewRemovedMemento,
    ) : Memento() {
        @Serializable
        data class ViewRemovedMemento(
            val attributes: SerializedLayer,
        )
    }

    @Serializable
    data class ViewRotated(
        val id: Int,
        val rotate: Float,
        val horizontalRotate: Float,
        val verticalRotate: Float,
        ) : Memento()
}
