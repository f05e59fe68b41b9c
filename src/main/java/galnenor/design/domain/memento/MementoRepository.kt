/*
 * Declares suspending storage for undo, redo and temporary memento collections, each with add,
 * read and clear calls.
 */
package galnenor.design.domain.memento

interface MementoRepository {
    suspend fun addUndo(memento: Memento)
    suspend fun addRedo(memento: Memento)
    suspend fun addTemporary(mementos: List<Memento>)
    suspend fun addUndoList(memento: List<Memento>)
    suspend fun addRedoList(memento: List<Memento>)


    suspend fun getUndo(): List<Memento>?
    suspend fun getRedo(): List<Memento>?
    suspend fun getTemporary(): List<Memento>?

    suspend fun hasUndo(): Boolean
    suspend fun hasRedo(): Boolean


    suspend fun clear()

    suspend fun clearUndo()
    suspend fun clearRedo()
    suspend fun clearTemporary()
}
