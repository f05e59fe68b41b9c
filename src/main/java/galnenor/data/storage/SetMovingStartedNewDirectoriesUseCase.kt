package galnenor.data.storage

/**
 * No-argument signal with no result, named movingStarted().
 */
interface SetMovingStartedNewDirectoriesUseCase {
    fun movingStarted()
}
