/*
 * Models one titled group of storage entries with per-entry selection and size state. Readiness
 * and size totals are derived from the entries once, at construction.
 */
package galnenor.settings.presentation.viewmodel.models

import androidx.annotation.StringRes
import galnenor.settings.R

data class ManageStorageFiles(
    val files: List<File> = listOf(),
    val titleType: TitleType,
    val isRemoving: Boolean = false
) {
    /**
     * This is true for an empty list, since all() holds vacuously. Like the other derived values
     * it is computed at construction, so a copy() is needed to refresh it.
     */
    val allFilesSelected = files.all { it.isSelected }

    // Ready only when something is selected, every selected size is known and no removal is running
    val isReadyToClear: Boolean = files.filter { it.isSelected }
        .let { it.any() && it.all { file -> file.sizeState is FileSizeState.Calculated } && !isRemoving }

    /**
     * Calculating entries count as 0, so a total grows as sizes arrive. For example, a selected 10
     * plus a selected Calculating entry gives 10.
     */
    val selectedFileSizes = files.filter { it.isSelected }.reduceSize()
    val fileSizes = files.reduceSize()

    enum class TitleType(@StringRes val titleRes: Int) {
        Cache(R.string.cache_files),
        MainFiles(R.string.main_files),
        Vitrine(R.string.pencil_case_files)
    }

    /**
     * Selection is stored per entry, and the group's flags and totals are derived from it.
     */
    data class File(
        val type: FileType,
        val sizeState: FileSizeState,
        val isSelected: Boolean = false
    ) {
        val isCalculated: Boolean = sizeState is FileSizeState.Calculated
    }

    enum class FileType(@StringRes val stringId: Int) {
        OnlineAssets(R.string.online_assets_directory_name),
        UsersArts(R.string.users_arts_directory_name),
        PhotoCrops(R.string.photo_crops_directory_name),
        Arts(R.string.arts_directory_name),
        Fonts(R.string.fonts_directory_name),
        Projects(R.string.projects_directory_name),
        Drawings(R.string.drawings_directory_name),
        Backups(R.string.backups_directory_name),
        VitrineBackgrounds(R.string.vitrine_backgrounds_directory_name),
        VitrineStickers(R.string.vitrine_stickers_directory_name),
        VitrineFonts(R.string.vitrine_fonts_directory_name),
        VitrineProjects(R.string.vitrine_projects_directory_name);
    }

    /**
     * Calculating reports size 0, so sums can include unfinished entries without branching.
     */
    sealed class FileSizeState {
        data object Calculating : FileSizeState() {
            override val size: Long get() = 0
        }

        data class Calculated(override val size: Long) : FileSizeState()
        abstract val size: Long
    }
}
