/*
 * Wraps a document directory so that lookups search a child listing taken once and kept, rather
 * than querying the underlying directory each time. The listing comes from the parent class's
 * listFiles on first use of children. Each get and getOrCreate method searches it before deferring
 * to the parent implementation. listFiles and toString read the same cached list, and
 * getEfficientDirectory returns found subdirectories as instances of this class sharing its
 * context and job.
 */
package galnenor.storage.manager.directory

import android.content.Context

import java.io.FileOutputStream

import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.GalnenorStorage
import galnenor.storage.FileName
import galnenor.storage.manager.documentfile.DocumentFile
import galnenor.storage.manager.documentfile.DocumentFileInfo

class FastDocumentDirectoryManager(
    private val context: Context,
    documentFile: DocumentFile,
    documentInfo: DocumentFileInfo,
    private val job: Job,
) : DocumentDirectoryManager(context, documentFile, documentInfo, job) {
    private fun findFileFromChildren(fileName: String): GalnenorFile? {
        return children.find {
            // Files match through FileName.isOK rather than plain equality, whereas directory
            // lookups compare names exactly; either way the first match in listing order wins.
            it is GalnenorFile && FileName(fileName).isOK(it.fileName, false)
        } as? GalnenorFile
    }

    private fun findDirectoryFromChildren(directoryName: String): GalnenorDirectory? {
        return children.find {
            it is GalnenorDirectory && it.fileName == directoryName
        } as? GalnenorDirectory
    }

    override suspend fun getFile(fileName: String): GalnenorFile? {
        // Only a miss in the cached listing reaches the parent lookup.
        return findFileFromChildren(fileName) ?: super.getFile(fileName)
    }

    override suspend fun <T> getOrCreateFile(
        fileName: String,
        fileType: String,
        action: suspend (fileOutputStream: FileOutputStream) -> T,
    ): GalnenorFile? {
        return findFileFromChildren(fileName) ?: super.getOrCreateFile(fileName, fileType, action)
    }

    override suspend fun getDirectory(directoryName: String): GalnenorDirectory? {
        return findDirectoryFromChildren(directoryName) ?: super.getDirectory(directoryName)
    }

    override suspend fun getEfficientDirectory(directoryName: String): GalnenorDirectory? {
        // A child already of this class is returned as is, and a plain DocumentDirectoryManager
        // gets a new wrapper on every call. Any other type yields null from let, so the parent
        // method runs instead.
        return findDirectoryFromChildren(directoryName)?.let {
            if (it is FastDocumentDirectoryManager) {
                it
            } else {
                if (it is DocumentDirectoryManager) {
                    FastDocumentDirectoryManager(
                        context = context,
                        documentFile = it.documentFile,
                        documentInfo = it.documentInfo,
                        job = job,
                    )
                } else {
                    null
                }
            }
        } ?: super.getEfficientDirectory(directoryName)
    }

    override suspend fun getOrCreateDirectory(directoryName: String): GalnenorDirectory {
        return findDirectoryFromChildren(directoryName) ?: super.getOrCreateDirectory(directoryName)
    }

    // Listed once, blocking, on first access and reused afterwards
    private val children: List<GalnenorStorage> by lazy {
        // Blocks whichever thread first touches children until the listing completes, including a
        // first toString call.
        runBlocking { listChildren() }
    }

    internal suspend fun listChildren(): List<GalnenorStorage> {
        // Calls the parent listing directly, bypassing the cached override, so each call returns a
        // fresh listing.
        return super.listFiles()
    }

    override suspend fun listFiles(): List<GalnenorStorage> {
        return children
    }

    override fun toString(): String {
        return "FastDocumentDirectoryManager of $fileName containing ${children.size} files"
    }
}
