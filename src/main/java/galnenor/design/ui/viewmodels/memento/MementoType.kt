/*
 * Tags a list of Memento objects with the history action it belongs to: undo (with an
 * isFromMemento flag), redo, applying a cache, or caching.
 */
package galnenor.design.ui.viewmodels.memento

import galnenor.design.domain.memento.Memento

sealed class MementoType {
    abstract val memento: List<Memento>

    data class Undo(
        override val memento: List<Memento>, val isFromMemento: Boolean
    ) : MementoType()

    data class Redo(override val memento: List<Memento>) : MementoType()
    data class ApplyCache(override val memento: List<Memento>) : MementoType()
    data class Cache(override val memento: List<Memento>) : MementoType()
}
