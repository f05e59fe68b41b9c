/*
 * Holds a project's listing data, with an optional thumbnail and a loading flag; ordering uses
 * only modifiedAt, oldest first.
 */
package galnenor.ui

import galnenor.data.storage.GalnenorFile

data class ProjectFile(
    val name: String,
    val isShared: Boolean,
    val modifiedAt: Long,
    val projectFile: GalnenorFile,
    val isLoading: Boolean = false,
    val projectThumbnail: GalnenorFile? = null,
) : Comparable<ProjectFile> {

    override fun compareTo(other: ProjectFile): Int {
        return when {
            // Two projects edited at the same time compare as 0 even when their other fields
            // differ.
            modifiedAt == other.modifiedAt -> 0
            modifiedAt < other.modifiedAt -> -1
            else -> 1
        }
    }
}
