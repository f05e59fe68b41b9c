/*
 * Accepts only non-directory entries whose extension matches one of the given extensions, ignoring
 * letter case.
 */
package galnenor.storage

import galnenor.base.data.utils.getExtension

class FileExtension(vararg extensions: String) : FilesFilter() {
    private val extensions: List<String> = extensions.map { it.lowercase() }
    override fun isOK(fileName: String, isDirectory: Boolean) =
        extensions.contains(fileName.getExtension().lowercase()) && !isDirectory
}
