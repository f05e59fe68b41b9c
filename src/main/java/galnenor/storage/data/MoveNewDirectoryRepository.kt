/*
 * Holds in-memory state for a directory move: a moving flag and a list of per-directory progress
 * entries, both exposed as flows. A caller raises the flag with movingStarted, appends an entry
 * per directory with directoryMovingStarted, and then reports counts with filesMoved, which
 * updates only the newest entry. moved lowers the flag, and clearMovingDirectories empties the
 * list. Nothing is persisted, so the state lasts only as long as this instance.
 */
package galnenor.storage.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import galnenor.data.storage.ClearMovingDirectoryUseCase
import galnenor.data.storage.GetMovingDirectoriesUseCase
import galnenor.data.storage.IsMovingNewDirectoriesUseCase
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.MovingDirectoryState
import galnenor.data.storage.SetIsMovedNewDirectoriesUseCase
import galnenor.data.storage.SetMovingDirectoryProgressUseCase
import galnenor.data.storage.SetMovingDirectoryUseCase
import galnenor.data.storage.SetMovingStartedNewDirectoriesUseCase

class MoveNewDirectoryRepository : IsMovingNewDirectoriesUseCase,
    SetIsMovedNewDirectoriesUseCase,
    GetMovingDirectoriesUseCase,
    SetMovingDirectoryUseCase,
    SetMovingDirectoryProgressUseCase,
    SetMovingStartedNewDirectoriesUseCase,
    ClearMovingDirectoryUseCase {

    private val _isMoving = MutableStateFlow(false)
    private val movedDirectories = MutableStateFlow<List<MovingDirectoryState>>(listOf())

    override fun getDirectories(): Flow<List<MovingDirectoryState>> = movedDirectories
    override fun isMoving(): StateFlow<Boolean> = _isMoving
    override fun moved() {
        _isMoving.value = false
    }


    override fun movingStarted() {
        _isMoving.value = true
    }

    /**
     * New entries start with zero files and zero progress until filesMoved reports counts.
     */
    override fun directoryMovingStarted(type: GalnenorDirectoryType) {
        movedDirectories.update { list ->
            list + MovingDirectoryState(
                type = type,
                allFiles = 0,
                progress = 0
            )
        }
    }

    /**
     * Only the last entry changes, so calls must follow the matching directoryMovingStarted; on an
     * empty list nothing happens.
     */
    override fun filesMoved(allFiles: Int, progress: Int) {
        movedDirectories.update { list ->
            list.mapIndexed { index, state ->
                if (index == list.lastIndex) {
                    state.copy(allFiles = allFiles, progress = progress)
                } else state
            }
        }
    }

    override fun clearMovingDirectories() {
        movedDirectories.update { listOf() }
    }
}
