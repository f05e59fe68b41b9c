/*
 * Single-method contract for clearing the moving directories, with no arguments or result.
 */
package galnenor.data.storage

interface ClearMovingDirectoryUseCase {
    fun clearMovingDirectories()
}
