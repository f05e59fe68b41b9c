/*
 * Finds, lists and creates child documents under a Storage Access Framework tree directory,
 * returning each as a GalnenorDocumentFileModel that pairs a TreeDocumentFile with its name,
 * directory flag, MIME type, modification time and size. Lookups query the directory's children
 * URI through the ContentResolver on the IO dispatcher. Each row's display name and directory flag
 * are passed to FilesFilter.isOK. galnenorFindFile first tries a document ID the filter can supply
 * and falls back to scanning the children, and getOrCreateFile chains that search with
 * createNewFile. queryForFileInfo reads metadata for a single document URI when no cursor row is
 * at hand.
 */
package galnenor.storage.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import galnenor.storage.FileName
import galnenor.storage.FilesFilter
import galnenor.storage.manager.documentfile.DocumentFile
import galnenor.storage.manager.documentfile.DocumentFileInfo
import galnenor.storage.manager.documentfile.GalnenorDocumentFileModel
import galnenor.storage.manager.documentfile.TreeDocumentFile

/**
 * Builds a model for documentId inside the tree of galnenorFileUri, returning null when the
 * metadata cannot be read or the filter rejects the name.
 */
private fun DocumentFile.createGalnenorFileModel(
    context: Context,
    galnenorFileUri: Uri,
    documentId: String,
    fileInfo: DocumentFileInfo?,
    filter: FilesFilter? = null
): GalnenorDocumentFileModel? {
    val documentUri = DocumentsContract.buildDocumentUriUsingTree(
        galnenorFileUri,
        documentId
    )
    val galnenorFileDocument = TreeDocumentFile(this, context, documentUri)

    // A null fileInfo costs an extra provider query, and a document whose metadata is incomplete
    // yields null rather than a model with missing fields.
    val documentFileInfo = fileInfo ?: galnenorFileDocument.uri.queryForFileInfo(context) ?: return null
    val name = documentFileInfo.name
    // The directory flag given to the filter comes from galnenorFileDocument, not from
    // documentFileInfo, and a null filter accepts every name.
    if ((filter == null || filter.isOK(name, galnenorFileDocument.isDirectory)).not()) {
        return null
    }

    val galnenorDocumentFileInfo = with(documentFileInfo) {
        DocumentFileInfo(
            name,
            isDirectory,
            type,
            lastModified,
            length
        )
    }
    return GalnenorDocumentFileModel(galnenorFileDocument, galnenorDocumentFileInfo)
}

/**
 * Returns null when createFile fails; otherwise the info records the requested name and
 * isDirectory false, and takes time and size from the provider query, falling back to the
 * DocumentFile getters when that query returns null.
 */
fun DocumentFile.createNewFile(
    name: String,
    mimeType: String,
    context: Context
): GalnenorDocumentFileModel? {
    val file = createFile(mimeType, name)
    if (file != null) {
        val fileInfo = file.uri.queryForFileInfo(context)
        val documentFileInfo = DocumentFileInfo(
            name,
            false,
            file.type,
            lastModified = fileInfo?.lastModified ?: file.lastModified(),
            length = fileInfo?.length ?: file.length()
        )
        return GalnenorDocumentFileModel(file, documentFileInfo, true)
    }
    return null
}

/**
 * Returns a model for the first child row the filter accepts, so with duplicate names the
 * provider's row order decides. Columns are read by position in the projection: 0 ID, 1 name, 2
 * MIME type, 3 modified time, 4 size.
 */
private fun DocumentFile.findFileFromResolver(
    resolver: ContentResolver,
    childrenUri: Uri,
    filter: FilesFilter,
    context: Context,
    galnenorFileUri: Uri
): GalnenorDocumentFileModel? {
    resolver.query(
        childrenUri,
        arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_LAST_MODIFIED,
            DocumentsContract.Document.COLUMN_SIZE
        ),
        null,
        null,
        null
    )?.use { childCursor ->
        try {
            while (childCursor.moveToNext()) {
                val isFile =
                    filter.isOK(
                        childCursor.getString(1),
                        childCursor.getString(2) == DocumentsContract.Document.MIME_TYPE_DIR
                    )
                if (isFile) {
                    val documentId = childCursor.getString(0)
                    // The row's own metadata is passed in, so no second query is made, and no
                    // filter is passed because the row was already accepted; a directory row gets
                    // a null type.
                    val fileModel = createGalnenorFileModel(
                        context,
                        galnenorFileUri,
                        documentId,
                        DocumentFileInfo(
                            name = childCursor.getString(1),
                            isDirectory = childCursor.getString(2) == DocumentsContract.Document.MIME_TYPE_DIR,
                            type = childCursor.getString(2)
                                .takeIf { it != DocumentsContract.Document.MIME_TYPE_DIR },
                            lastModified = childCursor.getLong(3),
                            length = childCursor.getLong(4)
                        )
                    )
                    return fileModel
                }
            }
        } catch (_: Exception) {
            // Any exception while reading rows, such as an unexpected null, ends the search with
            // null.
            return null
        }
    }
    // Also reached when the query returns no cursor or no row passes the filter.
    return null
}

/**
 * An existing child matching FileName(name) is returned as is, so mimeType is used only when the
 * search yields null and a new file is created.
 */
suspend fun DocumentFile.getOrCreateFile(
    context: Context,
    name: String,
    mimeType: String
): GalnenorDocumentFileModel? =
    galnenorFindFile(context, FileName(name)) ?: createNewFile(name, mimeType, context)


suspend fun DocumentFile.galnenorFindFile(
    context: Context,
    filter: FilesFilter
): GalnenorDocumentFileModel? =
    withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        val galnenorFileUri = uri
        val galnenorFileId = DocumentsContract.getDocumentId(galnenorFileUri)
        val childrenUri =
            DocumentsContract.buildChildDocumentsUriUsingTree(galnenorFileUri, galnenorFileId)
        // When the filter can derive a document ID from the tree URI string, that document is
        // checked with a single query, and the cursor scan runs only if that check gives null.
        val documentId = filter.getDocumentId(galnenorFileUri.toString())
        return@withContext if (documentId != null) {
            val galnenorFileModel = createGalnenorFileModel(
                context,
                galnenorFileUri,
                documentId,
                null,
                filter = filter
            ) ?: findFileFromResolver(
                resolver,
                childrenUri,
                filter,
                context,
                galnenorFileUri
            )
            galnenorFileModel
        } else {
            findFileFromResolver(
                resolver,
                childrenUri,
                filter,
                context,
                galnenorFileUri
            )
        }
    }

/**
 * Collects every child row the filter accepts, in cursor order, building each model from the row's
 * metadata so no per-file query is made.
 */
suspend fun DocumentFile.galnenorListFiles(
    context: Context,
    filter: FilesFilter
): List<GalnenorDocumentFileModel> =
    withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
            uri, DocumentsContract.getDocumentId(
                uri
            )
        )
        val result = mutableListOf<GalnenorDocumentFileModel>()
        resolver.query(
            childrenUri,
            arrayOf(
                DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_MIME_TYPE,
                DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                DocumentsContract.Document.COLUMN_SIZE
            ),
            null,
            null,
            null
        )?.use {
            // An exception while reading rows keeps the models gathered so far, and a null cursor
            // gives an empty list.
            try {
                while (it.moveToNext()) {
                    // Suspends between rows so other coroutines can run during a long listing.
                    yield()
                    val isFile = filter.isOK(
                        it.getString(1),
                        it.getString(2) == DocumentsContract.Document.MIME_TYPE_DIR
                    )
                    if (isFile) {
                        val documentFile = TreeDocumentFile(
                            this@galnenorListFiles,
                            context,
                            DocumentsContract.buildDocumentUriUsingTree(
                                uri,
                                it.getString(0)
                            )
                        )
                        result.add(
                            GalnenorDocumentFileModel(
                                documentFile,
                                DocumentFileInfo(
                                    name = it.getString(1),
                                    isDirectory = it.getString(2) == DocumentsContract.Document.MIME_TYPE_DIR,
                                    type = it.getString(2)
                                        .takeIf { type -> type != DocumentsContract.Document.MIME_TYPE_DIR },
                                    lastModified = it.getLong(3),
                                    length = it.getLong(4)
                                )
                            )
                        )
                    }
                }
            } catch (_: Exception) {
            }
        }
        return@withContext result
    }

/**
 * Reads one metadata row for this document URI, returning null when there is no row, any of the
 * five columns is null, or the query throws inside runCatching.
 */
fun Uri.queryForFileInfo(context: Context): DocumentFileInfo? {
    val resolver = context.contentResolver
    return runCatching {
        resolver.query(
            this,
            arrayOf(
                DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_MIME_TYPE,
                DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                DocumentsContract.Document.COLUMN_SIZE,
                DocumentsContract.Document.COLUMN_DOCUMENT_ID
            ),
            null,
            null,
            null
        )?.use {
            // The document ID in column 4 is only checked for null and is never read.
            if (it.moveToFirst().not() ||
                it.isNull(0) ||
                it.isNull(1) ||
                it.isNull(2) ||
                it.isNull(3) ||
                it.isNull(4)
            ) {
                // This return leaves queryForFileInfo itself, passing through the inline use and
                // runCatching blocks.
                return null
            }
            val name = it.getString(0)
            val isDirectory = it.getString(1) == DocumentsContract.Document.MIME_TYPE_DIR
            // A directory row yields isDirectory true and type null, while a file row keeps its
            // MIME type.
            val type = it.getString(1)
                .takeIf { type -> type != DocumentsContract.Document.MIME_TYPE_DIR }
            val lastModified = it.getLong(2)
            val size = it.getLong(3)
            return@use DocumentFileInfo(name, isDirectory, type, lastModified, size)
        }
    }.getOrNull()
}

/**
 * Returns the child named name, creating an empty file only when nothing exists at that path; an
 * existing directory with that name is returned unchanged.
 */
fun File.getOrCreateFile(name: String): File {
    val file = File(this, name)
    if (file.exists().not())
        file.createNewFile()
    return file
}
