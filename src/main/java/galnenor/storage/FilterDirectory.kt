/*
 * Filter that accepts directories only, whatever their name.
 */
package galnenor.storage

object FilterDirectory : FilesFilter() {
    override fun isOK(fileName: String, isDirectory: Boolean) = isDirectory
}
