/*
 * Finds, opens and creates directories both in Storage Access Framework trees (DocumentFile) and
 * in plain java.io File paths. A path string is split on File.separator and walked one segment at
 * a time from the receiver downward, so "a/b" resolves or creates a and then b inside it. The
 * DocumentFile variants are suspend functions, and galnenorOpenDir runs one content resolver query
 * per segment on the IO dispatcher. The Context helpers supply the starting roots: a tree from a
 * URI string or from app settings, a folder on external storage, and a cache directory.
 */
package galnenor.storage.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import galnenor.domain.util.appSettings
import galnenor.storage.FileName
import galnenor.storage.R
import galnenor.storage.manager.documentfile.DocumentFile
import galnenor.storage.manager.documentfile.DocumentFileInfo
import galnenor.storage.manager.documentfile.GalnenorDocumentFileModel
import galnenor.storage.manager.documentfile.TreeDocumentFile

/**
 * Each non-empty segment goes through getOrCreateDir, so existing directories are reused. The
 * returned info is named after the last raw segment and takes lastModified from the deepest
 * directory reached.
 */
suspend fun DocumentFile.createDir(context: Context, name: String): Pair<DocumentFile, DocumentFileInfo> {
    val splinter = name.split(File.separator)
    var documentFile = this
    splinter.filter { it.isNotEmpty() }.forEach {
        val result = documentFile.getOrCreateDir(context, it)
        documentFile = result.first
    }
    return Pair(
        documentFile,
        DocumentFileInfo(
            splinter.last(),
            true,
            null,
            documentFile.lastModified(),
            length()
        )
    )
}

/**
 * The mkdir result is not checked, so the same File comes back whether the directory was created,
 * already existed or could not be made.
 */
fun File.createDirectory(name: String): File {
    val dir = File(this, name)
    dir.mkdir()
    return dir
}

/**
 * Any existing entry counts, whether it is a file or a directory.
 */
fun File.findDirectory(name: String): File? {
    val file = File(this, name)
    if (file.exists()) return file
    return null
}

/**
 * The segments are passed exactly as split, without dropping empty ones.
 */
suspend fun DocumentFile.getDir(context: Context, name: String): GalnenorDocumentFileModel? {
    return galnenorOpenDir(context, name.split(File.separator))
}

suspend fun DocumentFile.getOrCreateDir(
    context: Context,
    name: String,
): Pair<DocumentFile, DocumentFileInfo> {
    val splinter = name.split(File.separator)
    var documentFile: DocumentFile = this
    var fileInfo: DocumentFileInfo? = null

    // If createDirectory returns null, documentFile stays at the parent and any later segments are
    // resolved under it.
    splinter.filter { it.isNotEmpty() }.forEach { dirName ->
        val galnenorDocumentFile =
            documentFile.galnenorFindFile(context, FileName(dirName))
        if (galnenorDocumentFile != null) {
            // fileInfo keeps the info of the most recently found segment, which is then used for
            // the final result.
            fileInfo = galnenorDocumentFile.info
            (galnenorDocumentFile.documentFile
                ?: documentFile.createDirectory(dirName))?.let { documentFile = it }
        } else {
            documentFile.createDirectory(dirName)?.let { documentFile = it }
        }
    }

    // No existing directory was found on the way, so ask the provider for the info
    fileInfo = fileInfo ?: documentFile.uri.queryForFileInfo(context)

    // When the provider query returns no info, the last-modified time and length are read from the
    // files themselves.
    return Pair(
        documentFile,
        DocumentFileInfo(
            splinter.last(), true, null,
            fileInfo?.lastModified ?: documentFile.lastModified(),
            fileInfo?.length ?: length()
        )
    )
}


/**
 * Each step lists the children of the current directory filtered by display name. It descends into
 * the first match that is a directory and returns its model only at the last segment. It returns
 * null if any segment finds no directory.
 */
private suspend fun DocumentFile.galnenorOpenDir(
    context: Context,
    dirs: List<String>
): GalnenorDocumentFileModel? {
    return withContext(Dispatchers.IO) {
        val documentFile: DocumentFile = this@galnenorOpenDir
        val contentResolver = context.contentResolver
        var curDir: DocumentFile? = documentFile
        dirs.forEachIndexed { index, dir ->
            val parentDir = curDir ?: return@withContext null
            // Resetting curDir marks this segment unresolved, so the next segment returns null
            // unless a directory matches here.
            curDir = null
            val mCursor: Cursor? = contentResolver.query(
                DocumentsContract.buildChildDocumentsUriUsingTree(
                    parentDir.uri,
                    DocumentsContract.getDocumentId(parentDir.uri)
                ),
                arrayOf(
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                    DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                    DocumentsContract.Document.COLUMN_SIZE
                ),
                DocumentsContract.Document.COLUMN_DISPLAY_NAME + " = ? ",
                arrayOf(dir),
                null
            )
            // Any exception is swallowed, leaving curDir unset unless a directory was already
            // matched, while finally still closes the cursor.
            try {
                if (mCursor != null) {
                    while (mCursor.moveToNext()) {
                        // yield lets coroutine cancellation take effect between rows.
                        yield()
                        // The name is compared again in case the provider ignores the selection.
                        if (mCursor.getString(1) != dir) continue
                        val doc =
                            DocumentsContract.buildDocumentUriUsingTree(
                                documentFile.uri,
                                mCursor.getString(0)
                            )
                        val newDir =
                            TreeDocumentFile(documentFile, context, doc)
                        if (newDir.isDirectory) {
                            curDir = newDir
                            if (index == dirs.lastIndex) {
                                // The cursor columns follow the projection order: 0 id, 1 name, 2
                                // last modified, 3 size.
                                return@withContext GalnenorDocumentFileModel(
                                    curDir!!,
                                    info = DocumentFileInfo(
                                        mCursor.getString(1),
                                        true,
                                        null,
                                        mCursor.getLong(2),
                                        mCursor.getLong(3)
                                    )
                                )
                            }
                            // This ends only the current segment's lambda, and finally still
                            // closes the cursor.
                            return@forEachIndexed
                        }
                    }
                }
            } catch (e: Exception) {
            } finally {
                mCursor?.close()
            }

        }
        null
    }
}

/**
 * Any parse or tree-opening exception becomes null.
 */
fun Context.openDocumentFile(uri: String): DocumentFile? {
    return try {
        DocumentFile.fromTreeUri(this, Uri.parse(uri))
    } catch (e: Exception) {
        null
    }
}

fun Context.openDocumentFile(): DocumentFile? {
    // Returns null when no storage home path is configured.
    return appSettings.currentSettings.filesStorageHome.path?.let { openDocumentFile(it) }
}

fun Context.openFiles(): File {
    return File(
        Environment.getExternalStorageDirectory(),
        this.resources.getString(R.string.files_storage_home)
    )
}

fun Context.openCacheSandbox(): File {
    // Falls back to the internal files directory when there is no first external cache entry.
    return this.externalCacheDirs.firstOrNull() ?: this.filesDir
}

/**
 * For example, "a/b" under /x creates /x/a and then /x/a/b, and returns /x/a/b.
 */
fun File.createDir(name: String): File {
    val splinter = name.split(File.separator)
    var lastDir: File = this
    splinter.filter { it.isNotEmpty() }.forEach {
        lastDir = lastDir.createDirectory(it)
    }
    return lastDir
}

fun File.getDir(name: String): File? {
    // The name is used as one relative path here and is not split into segments.
    val file = File(this, name)
    if (file.exists()) return file
    return null
}

fun File.getOrCreateDir(name: String): File {
    val splinter = name.split(File.separator)
    var lastDir: File = this
    splinter.filter { it.isNotEmpty() }.forEach {
        // An existing entry is reused even if it is a plain file.
        lastDir = lastDir.findDirectory(it) ?: lastDir.createDirectory(it)
    }
    return lastDir
}
