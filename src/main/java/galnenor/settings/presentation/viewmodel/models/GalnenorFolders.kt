/*
 * Bundles four GalnenorDirectory values (photos, cache, main and selected folder) into one
 * immutable value.
 */
package galnenor.settings.presentation.viewmodel.models

import galnenor.data.storage.GalnenorDirectory

data class GalnenorFolders(
    val photosFiles: GalnenorDirectory,
    val cacheFiles: GalnenorDirectory,
    val mainFiles: GalnenorDirectory,
    val selectedFolderFiles: GalnenorDirectory
)
