/*
 * Maps each project source to the storage directories it reads from, each paired with an optional
 * name; the local source uses two directories.
 */
package galnenor.ui

import galnenor.data.storage.GalnenorDirectoryType

enum class ProjectsType {
    Vitrine,
    Local;

    val dirs: List<Pair<GalnenorDirectoryType, String?>>
        get() = when (this) {
            Vitrine -> listOf(GalnenorDirectoryType.Vitrine to "Projects")
            Local -> listOf(GalnenorDirectoryType.Projects to null, GalnenorDirectoryType.Project to null)
        }
}
