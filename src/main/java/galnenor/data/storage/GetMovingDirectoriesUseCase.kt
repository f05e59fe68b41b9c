package galnenor.data.storage

import kotlinx.coroutines.flow.Flow

/**
 * Exposes a flow whose every emission is a full list of directory move states.
 */
interface GetMovingDirectoriesUseCase {
    fun getDirectories(): Flow<List<MovingDirectoryState>>
}
