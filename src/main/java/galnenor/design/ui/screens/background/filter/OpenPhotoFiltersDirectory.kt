/*
 * Opens the photo filters subdirectory of the given storage and assigns it to the view model.
 */
package galnenor.design.ui.screens.background.filter

import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType

internal class OpenPhotoFiltersDirectory(
    private val viewModel: OnlinePhotoFilterViewModel
) : suspend (GalnenorDirectory) -> Unit {
    override suspend fun invoke(directory: GalnenorDirectory) {
        // When openBaseDirectory returns null, the earlier filtersDirectory value is kept.
        directory.openBaseDirectory(GalnenorDirectoryType.PhotoFilters)?.let { filtersDirectory ->
            viewModel.filtersDirectory = filtersDirectory
        }
    }
}
