package galnenor.data.storage

/**
 * Reports which GalnenorDirectoryType has started moving, as its only argument.
 */
interface SetMovingDirectoryUseCase {
    fun directoryMovingStarted(type: GalnenorDirectoryType)
}
