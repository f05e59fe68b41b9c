package galnenor.data.storage

/**
 * Takes a non-null Boolean, though the read side in IsMovingDirectoryEnabledUseCase is nullable.
 */
interface SetIsMovingDirectoryEnabledUseCase {
    fun execute(isEnabled: Boolean)
}
