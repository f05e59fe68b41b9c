/*
 * Finds font entries under a base directory, or under a nested path inside it, and loads a
 * typeface result for each one through the view model. A missing base directory, a missing nested
 * directory or a null listing returns null, not an empty list. Lists with fewer than 15 entries
 * load one at a time, and larger lists go to asyncTypefaces.
 */
package galnenor.design.ui.screens.text.font

import java.io.File

import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType

internal class UserLocalFontsLoader(
    private val type: GalnenorDirectoryType,
    private val nestedDirectories: List<String>,
    private val model: FontsViewModel,
) {
    suspend operator fun invoke(directory: GalnenorDirectory): List<DesignFont>? {

        val rootForSearch: GalnenorDirectory? = directory.openBaseDirectory(type)
        if (rootForSearch == null) {
            return null
        }

        val destFontDir = if (nestedDirectories.isEmpty()) {
            rootForSearch
        } else {
            // The nested names are joined with the platform path separator, so ["a", "b"] becomes
            // "a/b" on Unix.
            rootForSearch.getDirectory(nestedDirectories.joinToString(File.separator))
        }
        if (destFontDir == null) {
            return null
        }

        val files = destFontDir.listFilesWithDirs(arrayOf("ttf", "otf")).let {
            if (it == null) {
                return null
            }
            it.sorted()
        }
        // Each step yields so the loop can be cancelled between files. Entries that
        // getTypefaceAndDir maps to null are left out of the result.
        return if (files.size < 15) {
            files.mapIndexedNotNull { index, fontFileOrDirectory ->
                yield()
                model.getTypefaceAndDir(fontFileOrDirectory, index)
            }
        } else {
            // Larger lists are loaded as deferred results and merged afterwards
            coroutineScope {
                asyncTypefaces(model, files)
            }.awaitAll().flatten()
        }
    }
}
