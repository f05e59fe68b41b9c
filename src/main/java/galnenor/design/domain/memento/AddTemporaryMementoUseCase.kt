/*
 * Runs the reset use case and then adds the given mementos to the repository as temporary ones,
 * both on the IO dispatcher.
 */
package galnenor.design.domain.memento

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddTemporaryMementoUseCase(
    private val repository: MementoRepository,
    private val resetTemporaryMementoUseCase: ResetTemporaryMementoUseCase
) {
    suspend fun execute(memento: List<Memento>) {
        withContext(Dispatchers.IO) {
            // The reset is awaited before the add starts, because both calls run in sequence in
            // one coroutine.
            resetTemporaryMementoUseCase.execute()
            repository.addTemporary(memento)
        }
    }

}
