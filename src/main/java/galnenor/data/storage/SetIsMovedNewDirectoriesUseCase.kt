package galnenor.data.storage

/**
 * Single no-argument method with no result, named moved().
 */
interface SetIsMovedNewDirectoriesUseCase {
    fun moved()
}
