package galnenor.data.storage

/**
 * Snapshot of one directory's move: its type, total file count and progress count.
 */
data class MovingDirectoryState(
    val type: GalnenorDirectoryType,
    val allFiles: Int,
    val progress: Int,
)
