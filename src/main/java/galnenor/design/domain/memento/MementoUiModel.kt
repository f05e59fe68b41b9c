/*
 * Serializable sealed type that holds either a list of mementos or exactly one memento.
 */
package galnenor.design.domain.memento

import kotlinx.serialization.Serializable

@Serializable
sealed class MementoUiModel {
    @Serializable
    data class MementoList(val mementos: List<Memento>) : MementoUiModel()

    @Serializable
    data class SingleMemento(val memento: Memento) : MementoUiModel()
}
