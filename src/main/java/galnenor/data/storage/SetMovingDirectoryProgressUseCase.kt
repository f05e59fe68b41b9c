package galnenor.data.storage

/**
 * Reports the same two counts that MovingDirectoryState carries: total files and progress.
 */
interface SetMovingDirectoryProgressUseCase {
    fun filesMoved(allFiles: Int, progress: Int)
}
