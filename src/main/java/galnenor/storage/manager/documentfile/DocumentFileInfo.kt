/*
 * Immutable snapshot of a document's name, kind, MIME type, timestamp and size.
 */
package galnenor.storage.manager.documentfile

data class DocumentFileInfo(
    val name :String,
    val isDirectory :Boolean,
    val type :String?,
    val lastModified :Long,
    val length :Long
)
