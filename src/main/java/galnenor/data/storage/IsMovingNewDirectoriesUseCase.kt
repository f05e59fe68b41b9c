package galnenor.data.storage

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes whether new directories are moving as a non-null Boolean StateFlow.
 */
interface IsMovingNewDirectoriesUseCase {
    fun isMoving(): StateFlow<Boolean>
}
