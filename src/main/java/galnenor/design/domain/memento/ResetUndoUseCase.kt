/*
 * Calls the repository's clearUndo on Dispatchers.IO, suspending the caller until that call
 * returns.
 */
package galnenor.design.domain.memento

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetUndoUseCase(private val repository: MementoRepository) {
    suspend fun execute() = withContext(Dispatchers.IO) {
        repository.clearUndo()
    }
}
