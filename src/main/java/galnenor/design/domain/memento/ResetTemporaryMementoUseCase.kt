/*
 * Calls the repository's clearTemporary on Dispatchers.IO, so the work runs off the caller's
 * thread while the caller suspends.
 */
package galnenor.design.domain.memento

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetTemporaryMementoUseCase(private val repository: MementoRepository) {
    suspend fun execute() = withContext(Dispatchers.IO) {
        repository.clearTemporary()
    }
}
