/*
 * Queries the repository on the IO dispatcher for whether redo is available.
 */
package galnenor.design.domain.memento

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HasRedoUseCase (
    private val repository: MementoRepository
){
    suspend fun execute(): Boolean {
        return withContext(Dispatchers.IO) { repository.hasRedo() }
    }
}
