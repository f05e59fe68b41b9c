/*
 * Holds every storage group; allFilesSize adds each group's total, unselected entries included.
 */
package galnenor.settings.presentation.viewmodel.models

data class ManageStorageState(
    val files: List<ManageStorageFiles> = listOf(),
    val isUsingFastStorage: Boolean = false
) {
    val allFilesSize = files.sumOf { it.fileSizes }
}
