/*
 * Calls clearRedo on the memento repository on the IO dispatcher and suspends the caller until it
 * returns.
 */
package galnenor.design.domain.memento

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetRedoUseCase(
    private val repository: MementoRepository,
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            repository.clearRedo()
        }
    }
}
