/*
 * Sealed base for entry filters; the document id lookup defaults to null.
 */
package galnenor.storage

sealed class FilesFilter {
    abstract fun isOK(fileName: String, isDirectory: Boolean): Boolean

    open fun getDocumentId(uri: String): String? {
        return null
    }
}
