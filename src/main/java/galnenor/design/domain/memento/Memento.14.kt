package galnenor.design.domain.memento

import kotlinx.serialization.Serializable

// View-change mementos nested in the sealed Memento hierarchy.
// They record a view's index change and its move position, and their serialization is generated.
@Serializable
sealed class Memento {
    @Serializable
    data class ViewIndexChanged(val id: Int, val index: Int) : Memento()

    @Serializable
    data class ViewMoved(val id: Int, val x: Float, val y: Float) : Memento()
}
