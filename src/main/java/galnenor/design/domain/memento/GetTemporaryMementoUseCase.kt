/*
 * Reads the repository's temporary mementos on the IO dispatcher and passes the result back
 * unchanged, null included.
 */
package galnenor.design.domain.memento

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTemporaryMementoUseCase(
    private val repository: MementoRepository
){
    suspend fun execute(): List<Memento>? {
        return withContext(Dispatchers.IO) { repository.getTemporary() }
    }
}
