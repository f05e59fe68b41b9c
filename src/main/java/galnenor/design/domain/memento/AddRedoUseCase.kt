/*
 * Passes a list of mementos to the repository's redo list, running the call on the IO dispatcher.
 */
package galnenor.design.domain.memento

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddRedoUseCase(private val repository: MementoRepository) {
    suspend fun execute(memento: List<Memento>) {
        withContext(Dispatchers.IO) {
            repository.addRedoList(memento)
        }
    }
}
