/*
 * Wraps a DocumentFile and a metadata snapshot so it can be used as a GalnenorFile. Name, length,
 * modification time and type come from the DocumentFileInfo given at construction, and existence
 * is read once when the object is built. Stream and typeface access open a file descriptor for the
 * document's uri through the content resolver and close it after the action runs. Coroutine work
 * uses an IO scope bound to the supplied job.
 */
package galnenor.storage.manager.file

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.ParcelFileDescriptor

import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import galnenor.base.data.utils.getExtension
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.GalnenorStorage
import galnenor.storage.manager.documentfile.DocumentFile
import galnenor.storage.manager.documentfile.DocumentFileInfo

@Suppress("BlockingMethodInNonBlockingContext")
class DocumentFileManager(
    private val context: Context,
    private val documentFile: DocumentFile,
    override val parent: GalnenorDirectory?,
    private val documentInfo: DocumentFileInfo,
    job: Job
) :
    GalnenorFile {

    /**
     * Adding the job means cancelling that job also cancels work launched in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    override fun toFile(): File? = null
    override fun toString() = "DocumentFileManager of $fileName"

    override suspend fun delete() = documentFile.delete()

    override val fileName: String get() = documentInfo.name
    override val length: Long get() = documentInfo.length
    override val modifiedAt: Long get() = documentInfo.lastModified

    /**
     * A null type in the snapshot falls back to the extension derived from the file name.
     */
    override val type: String get() = documentInfo.type ?: fileName.getExtension()
    /**
     * Evaluated once at construction, unlike getTypeface, which checks existence again on each
     * call.
     */
    override val exists: Boolean = documentFile.exists()


    override suspend fun getTypeface(): Typeface? {
        return if (documentFile.exists())
            documentFile.openFileToRead { Typeface.Builder(it).build() }
        else null
    }

    override val uri: Uri
        get() = documentFile.uri

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> onInputStream(action: suspend (stream: FileInputStream) -> T): T {
        // The descriptor and the stream are both closed by use, even if the action throws.
        return context.contentResolver.openFileDescriptor(uri, "r")?.use {
            FileInputStream(it.fileDescriptor).use { inputStream ->
                action(inputStream)
            }
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> onOutputStream(action: suspend (stream: FileOutputStream) -> T): T {
        return context.contentResolver.openFileDescriptor(uri, "w")?.use {
            FileOutputStream(it.fileDescriptor).use { outputStream ->
                action(outputStream)
            }
        } as T
    }

    override fun renameTo(name: String) {
        documentFile.renameTo(name)
    }

    override fun shareUri(context: Context): Uri {
        return uri
    }

    /**
     * The action's result is returned from inside use, so the descriptor is closed first. Null is
     * returned when the resolver gives no descriptor.
     */
    private fun <T> DocumentFile.openFileToRead(action: (FileDescriptor) -> T): T? {
        val fileDescriptor: ParcelFileDescriptor? =
            context.contentResolver.openFileDescriptor(uri, "r")
        fileDescriptor?.use { prf ->
            val fd: FileDescriptor = prf.fileDescriptor
            return action(fd)
        }
        return null
    }

    /**
     * A directory always ranks before this file (returns 1). Otherwise the older file ranks first,
     * e.g. modifiedAt 100 against 200 gives -1.
     */
    override fun compareTo(other: GalnenorStorage): Int {
        if (other is GalnenorDirectory) return 1
        return modifiedAt.compareTo(other.modifiedAt)
    }
}
