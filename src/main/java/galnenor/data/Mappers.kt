/*
 * Builds a ProjectFile from a file pair: the first file supplies the extension-stripped name, an
 * mnpz/mpz suffix check and its modification time, while the second passes through unchanged.
 */
package galnenor.data

import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.cleanName
import galnenor.ui.ProjectFile

fun Pair<GalnenorFile, GalnenorFile?>.toProjectFile() =
    ProjectFile(
        first.cleanName(),
        first.fileName.run { endsWith("mnpz") || endsWith("mpz") },
        first.modifiedAt,
        first,
        false,
        second
    )
