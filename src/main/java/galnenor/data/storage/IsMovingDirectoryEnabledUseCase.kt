package galnenor.data.storage

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the enabled flag as a StateFlow that may also hold null.
 */
interface IsMovingDirectoryEnabledUseCase {
    fun execute(): StateFlow<Boolean?>
}
