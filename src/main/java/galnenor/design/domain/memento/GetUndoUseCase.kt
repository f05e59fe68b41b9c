/*
 * Fetches the undo list on the IO dispatcher and returns the repository's result, null included,
 * unchanged.
 */
package galnenor.design.domain.memento

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUndoUseCase (
    private val repository: MementoRepository
){
    suspend fun execute(): List<Memento>? {
        return withContext(Dispatchers.IO) { repository.getUndo() }
    }
}
