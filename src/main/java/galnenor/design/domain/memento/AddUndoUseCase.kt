/*
 * Pushes a list of mementos to the repository as one undo entry on the IO dispatcher, first
 * clearing redo unless the entry is marked as coming from a memento.
 */
package galnenor.design.domain.memento

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddUndoUseCase(
    private val repository: MementoRepository,
    private val resetRedoUseCase: ResetRedoUseCase,
) {
    suspend fun execute(memento: List<Memento>, isFromMemento: Boolean) {
        withContext(Dispatchers.IO) {
            // A false flag clears redo before the push, while entries flagged true leave the redo
            // list as it was.
            if (!isFromMemento) {
                resetRedoUseCase.execute()
            }
            repository.addUndoList(memento)
        }
    }
}
