/*
 * Matches one name ignoring case, and builds a document id from the URI plus "%2F" and that name,
 * or null on failure.
 */
package galnenor.storage

import android.net.Uri
import android.provider.DocumentsContract

data class FileName(private val name: String) : FilesFilter() {
    override fun getDocumentId(uri: String): String? = runCatching {
        DocumentsContract.getDocumentId(Uri.parse("$uri%2F$name"))
    }.getOrNull()

    override fun isOK(fileName: String, isDirectory: Boolean) =
        fileName.lowercase() == this.name.lowercase()
}
