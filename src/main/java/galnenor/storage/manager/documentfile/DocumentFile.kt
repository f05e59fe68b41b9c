package galnenor.storage.manager.documentfile

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract

/**
 * A document of the storage access framework, as androidx's DocumentFile: a single document, or a
 * document of a granted tree whose children can be listed and created. Reads go to the provider on
 * every call.
 */
abstract class DocumentFile internal constructor(val parentFile: DocumentFile?) {
    abstract val uri: Uri
    abstract val name: String?
    abstract val type: String?
    abstract val isDirectory: Boolean
    abstract val isFile: Boolean
    abstract fun lastModified(): Long
    abstract fun length(): Long
    abstract fun canRead(): Boolean
    abstract fun canWrite(): Boolean
    abstract fun delete(): Boolean
    abstract fun exists(): Boolean
    abstract fun listFiles(): Array<DocumentFile>
    abstract fun renameTo(displayName: String): Boolean
    abstract fun createFile(mimeType: String, displayName: String): DocumentFile?
    abstract fun createDirectory(displayName: String): DocumentFile?

    fun findFile(displayName: String): DocumentFile? = listFiles().firstOrNull { it.name == displayName }

    companion object {
        fun fromSingleUri(context: Context, singleUri: Uri): DocumentFile? = SingleDocumentFile(context, singleUri)

        /**
         * The document of the tree root; null when the uri is not a tree uri.
         */
        fun fromTreeUri(context: Context, treeUri: Uri): DocumentFile? {
            val documentId = if (DocumentsContract.isDocumentUri(context, treeUri)) {
                DocumentsContract.getDocumentId(treeUri)
            } else {
                runCatching { DocumentsContract.getTreeDocumentId(treeUri) }.getOrNull()
            } ?: return null
            return TreeDocumentFile(null, context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId))
        }
    }
}

/**
 * Provider queries shared by both kinds of documents.
 */
abstract class ProviderDocumentFile internal constructor(
    parent: DocumentFile?,
    protected val context: Context,
    uri: Uri,
) : DocumentFile(parent) {
    final override var uri: Uri = uri
        protected set

    private fun <T> query(column: String, read: (Cursor) -> T): T? = runCatching {
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) read(cursor) else null
        }
    }.getOrNull()

    private val rawType: String? get() = query(DocumentsContract.Document.COLUMN_MIME_TYPE) { it.getString(0) }
    private val flags: Int get() = query(DocumentsContract.Document.COLUMN_FLAGS) { it.getInt(0) } ?: 0

    override val name: String? get() = query(DocumentsContract.Document.COLUMN_DISPLAY_NAME) { it.getString(0) }
    override val type: String? get() = rawType.takeIf { it != DocumentsContract.Document.MIME_TYPE_DIR }
    override val isDirectory: Boolean get() = rawType == DocumentsContract.Document.MIME_TYPE_DIR
    override val isFile: Boolean get() = rawType.let { it != null && it != DocumentsContract.Document.MIME_TYPE_DIR }
    override fun lastModified(): Long = query(DocumentsContract.Document.COLUMN_LAST_MODIFIED) { it.getLong(0) } ?: 0L
    override fun length(): Long = query(DocumentsContract.Document.COLUMN_SIZE) { it.getLong(0) } ?: 0L
    override fun exists(): Boolean = query(DocumentsContract.Document.COLUMN_DOCUMENT_ID) { true } ?: false

    override fun canRead(): Boolean = rawType != null

    /**
     * A directory is writable when children can be added to it, a file when it can be written.
     */
    override fun canWrite(): Boolean {
        val type = rawType ?: return false
        val flags = flags
        return when {
            flags and DocumentsContract.Document.FLAG_SUPPORTS_DELETE != 0 -> true
            type == DocumentsContract.Document.MIME_TYPE_DIR -> flags and DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE != 0
            else -> flags and DocumentsContract.Document.FLAG_SUPPORTS_WRITE != 0
        }
    }

    override fun delete(): Boolean =
        runCatching { DocumentsContract.deleteDocument(context.contentResolver, uri) }.getOrDefault(false)
}

internal class SingleDocumentFile(context: Context, uri: Uri) : ProviderDocumentFile(null, context, uri) {
    override fun listFiles(): Array<DocumentFile> = throw UnsupportedOperationException()
    override fun renameTo(displayName: String): Boolean = throw UnsupportedOperationException()
    override fun createFile(mimeType: String, displayName: String): DocumentFile? = throw UnsupportedOperationException()
    override fun createDirectory(displayName: String): DocumentFile? = throw UnsupportedOperationException()
}

/**
 * A document inside a granted tree.
 */
class TreeDocumentFile(parent: DocumentFile?, context: Context, uri: Uri) :
    ProviderDocumentFile(parent, context, uri) {

    override fun listFiles(): Array<DocumentFile> {
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri))
        val result = mutableListOf<DocumentFile>()
        runCatching {
            context.contentResolver.query(
                children, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID), null, null, null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val child = DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))
                    result += TreeDocumentFile(this, context, child)
                }
            }
        }
        return result.toTypedArray()
    }

    override fun renameTo(displayName: String): Boolean {
        val renamed = runCatching {
            DocumentsContract.renameDocument(context.contentResolver, uri, displayName)
        }.getOrNull() ?: return false
        uri = renamed
        return true
    }

    override fun createFile(mimeType: String, displayName: String): DocumentFile? = create(mimeType, displayName)

    override fun createDirectory(displayName: String): DocumentFile? =
        create(DocumentsContract.Document.MIME_TYPE_DIR, displayName)

    private fun create(mimeType: String, displayName: String): DocumentFile? = runCatching {
        DocumentsContract.createDocument(context.contentResolver, uri, mimeType, displayName)
    }.getOrNull()?.let { TreeDocumentFile(this, context, it) }
}
