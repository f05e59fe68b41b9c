/*
 * Accepts a file storage directory setting, with no return value.
 */
package galnenor.domain.util

import galnenor.domain.model.FileStorageDir

interface SetFileStorageUseCase {
    fun setFilesStorageDir(filesStorageDir: FileStorageDir)
}
