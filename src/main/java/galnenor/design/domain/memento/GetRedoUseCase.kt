/*
 * Reads the redo entry from the repository on the IO dispatcher and returns it as received.
 */
package galnenor.design.domain.memento

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetRedoUseCase(
    private val repository: MementoRepository
) {
    suspend fun execute() = withContext(Dispatchers.IO) {
        repository.getRedo()
    }
}
