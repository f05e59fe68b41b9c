/*
 * Accepts every entry; visible only inside this module.
 */
package galnenor.storage

internal object ListFiles : FilesFilter() {
    override fun isOK(fileName: String, isDirectory: Boolean) = true
}
