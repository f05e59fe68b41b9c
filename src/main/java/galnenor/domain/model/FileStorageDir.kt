/*
 * Pairs a storage directory name with a path that may be null.
 */
package galnenor.domain.model

data class FileStorageDir(
    val name: String,
    val path: String?,
)
