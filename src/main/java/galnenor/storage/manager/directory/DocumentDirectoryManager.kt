/*
 * Wraps a document tree addressed by content URIs as a GalnenorDirectory. Each lookup, listing or
 * creation call goes through a helper on the wrapped DocumentFile, destructures the returned
 * document and its info, and wraps the result in a new manager. Directories become
 * DocumentDirectoryManager, or FastDocumentDirectoryManager for the "efficient" calls, and files
 * become DocumentFileManager with this instance as their parent. Every child gets the same Context
 * and Job, so the whole tree shares one cancellation point. Writes and typeface loads open
 * descriptors through the ContentResolver, and use closes them.
 */
package galnenor.storage.manager.directory

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import java.io.File
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.GalnenorStorage
import galnenor.storage.FileExtension
import galnenor.storage.FileExtensionWithDirs
import galnenor.storage.FileName
import galnenor.storage.FilterDirectory
import galnenor.storage.ListFiles
import galnenor.storage.manager.documentfile.DocumentFile
import galnenor.storage.manager.documentfile.DocumentFileInfo
import galnenor.storage.manager.documentfile.GalnenorDocumentFileModel
import galnenor.storage.manager.file.DocumentFileManager
import galnenor.storage.utils.createDir
import galnenor.storage.utils.createNewFile
import galnenor.storage.utils.getDirectoryPath
import galnenor.storage.utils.getDir
import galnenor.storage.utils.getOrCreateDir
import galnenor.storage.utils.getOrCreateFile
import galnenor.storage.utils.getLegacyDirectoryPath
import galnenor.storage.utils.galnenorFindFile
import galnenor.storage.utils.galnenorListFiles
import galnenor.storage.utils.queryForFileInfo

/**
 * A GalnenorDirectory backed by a DocumentFile. Every child manager it creates gets the same
 * context and job.
 */
open class DocumentDirectoryManager(
    private val context: Context,
    val documentFile: DocumentFile,
    val documentInfo: DocumentFileInfo,
    private val job: Job,
) : GalnenorDirectory {
    /**
     * The scope below is read only when this getter runs, so declaring it later does not matter.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    /**
     * CoroutineScope keeps the Job it is given instead of making a child of it. Cancelling this
     * scope therefore cancels the shared job, and with it every manager built from that job.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Null when getDir finds nothing. Unlike getDirectory, the result is a
     * FastDocumentDirectoryManager.
     */
    override suspend fun getEfficientDirectory(directoryName: String): GalnenorDirectory? {
        return documentFile.getDir(context, directoryName)?.let { (documentFile, info) ->
            FastDocumentDirectoryManager(
                context, documentFile, info, job
            )
        }
    }

    /**
     * Never null: getOrCreateDir always yields a document and its info, which are wrapped in a
     * FastDocumentDirectoryManager.
     */
    override suspend fun getOrCreateEfficientDirectory(directoryName: String): GalnenorDirectory {
        return documentFile.getOrCreateDir(context, directoryName).let { (documentFile, info) ->
            FastDocumentDirectoryManager(
                context, documentFile, info, job
            )
        }
    }

    @Throws(FileNotFoundException::class)
    override suspend fun getTypeface(fileName: String): Typeface? {
        // Null when no file has this name or the descriptor cannot be opened. The typeface is
        // built inside openFileToRead, so the descriptor is still open while Typeface.Builder uses
        // it.
        return documentFile.galnenorFindFile(context, FileName(fileName))?.let { (documentFile, _) ->
            documentFile.openFileToRead { fileDescriptor ->
                buildTypeface(fileDescriptor)
            }
        }
    }

    override suspend fun <T> getOrCreateFile(
        fileName: String, fileType: String, action: suspend (outputStream: FileOutputStream) -> T
    ): GalnenorFile? {
        return try {
            // An existing file is returned unchanged and the action is not invoked. Callers cannot
            // count on their content being written.
            documentFile.getOrCreateFile(context, fileName, fileType)?.let { (documentFile, info, isCreated) ->
                // Content is only written when the file has just been created
                if (isCreated) {
                    // The file is opened in "w" mode. If openFileDescriptor returns null, the
                    // action is skipped, but a DocumentFileManager is still returned.
                    context.contentResolver.openFileDescriptor(documentFile.uri, "w")?.use { parcelFileDescriptor ->
                        FileOutputStream(parcelFileDescriptor.fileDescriptor).use { outputStream ->
                            action(outputStream)
                        }
                    }
                }
                DocumentFileManager(context, documentFile, this, info, job)
            }
        } catch (e: FileNotFoundException) {
            // The error is printed and turned into null. Callers get the same null for "helper
            // found or created nothing" and for an I/O failure.
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The action here is not a suspend function, unlike the one in getOrCreateFile. Because the
     * file is always new, the action runs whenever a descriptor can be opened.
     */
    override suspend fun <T> createFile(
        fileName: String,
        fileType: String,
        action: (outputStream: FileOutputStream) -> T
    ): GalnenorFile? {
        return try {

            // Null when createNewFile returns nothing; in that case no stream is opened and the
            // action never runs.
            documentFile.createNewFile(fileName, fileType, context)
                ?.let { (documentFile, documentInfo) ->
                    context.contentResolver.openFileDescriptor(documentFile.uri, "w")?.use { parcelFileDescriptor ->
                        FileOutputStream(parcelFileDescriptor.fileDescriptor).use { outputStream ->
                            action(outputStream)
                        }
                    }
                    DocumentFileManager(context, documentFile, this, documentInfo, job)
                }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Each entry that passes the FileExtensionWithDirs filter is wrapped according to its
     * info.isDirectory, so the list can mix directory and file managers.
     */
    override suspend fun listFilesWithDirs(extension: Array<String>): List<GalnenorStorage> {
        return documentFile.galnenorListFiles(
            context, FileExtensionWithDirs(*extension)
        ).map { (documentFile, info) ->
            if (info.isDirectory) {
                DocumentDirectoryManager(
                    context, documentFile, info, job
                )
            } else {
                DocumentFileManager(
                    context, documentFile, this, info, job
                )
            }
        }
    }

    override suspend fun listDirectoryFiles(directoryName: String, extensions: Array<String>): List<GalnenorStorage> {
        // Resolves the subdirectory through getDirectory. The safe cast yields null for a missing
        // directory or for a result of another type, and that null becomes an empty list.
        val files = (getDirectory(directoryName) as? DocumentDirectoryManager)?.documentFile
            ?.galnenorListFiles(context, FileExtension(*extensions))
        // Directories are dropped, so the list holds only file entries of the matching extensions.
        return (files ?: emptyList()).filter { !it.info.isDirectory }
            .map { (documentFile, info) ->
                if (info.isDirectory) {
                    DocumentDirectoryManager(
                        context, documentFile, info, job
                    )
                } else {
                    DocumentFileManager(
                        context, documentFile, this, info, job
                    )
                }
            }
    }


    /**
     * Wraps the new directory in the plain manager, not the fast one.
     */
    override suspend fun createDirectory(directoryName: String): GalnenorDirectory {
        return documentFile.createDir(context, directoryName).let { (documentFile, info) ->
            DocumentDirectoryManager(
                context, documentFile, info, job
            )
        }
    }

    override fun renameTo(name: String) {
        documentFile.renameTo(name)
    }

    override suspend fun delete(): Boolean {
        return documentFile.delete()
    }

    override suspend fun getDirectory(directoryName: String): GalnenorDirectory? {
        // Gives the same result as a ?.let: a missing directory returns null, and a found one
        // becomes a plain DocumentDirectoryManager.
        return documentFile.getDir(context, directoryName).let {
            if (it == null) return@let null
            val (documentFile, info) = it
            DocumentDirectoryManager(context, documentFile, info, job)
        }
    }

    override suspend fun getOrCreateDirectory(directoryName: String): GalnenorDirectory {
        return documentFile.getOrCreateDir(context, directoryName).let { (documentFile, info) ->
            DocumentDirectoryManager(
                context, documentFile, info, job
            )
        }
    }


    override suspend fun getFile(fileName: String): GalnenorFile? {
        // A directory with the matching name would also be wrapped as a DocumentFileManager,
        // because no isDirectory check is made here.
        return documentFile.galnenorFindFile(context, FileName(fileName))?.let { (documentFile, info) ->
            DocumentFileManager(
                context, documentFile, this, info, job
            )
        }
    }

    override suspend fun listDirectories(): List<GalnenorStorage> {
        // Entries are still wrapped by info.isDirectory, so any non-directory that passes
        // FilterDirectory becomes a file manager.
        return documentFile.galnenorListFiles(context, FilterDirectory).map { (documentFile, info) ->
            if (info.isDirectory) {
                DocumentDirectoryManager(
                    context, documentFile, info, job
                )
            } else {
                DocumentFileManager(
                    context, documentFile, this, info, job
                )
            }
        }
    }


    override suspend fun listFiles(): List<GalnenorStorage> {
        // The ListFiles filter result is mapped by type, giving a mix of directory and file
        // managers.
        return documentFile.galnenorListFiles(context, ListFiles).map { (documentFile, info) ->
            if (info.isDirectory) {
                DocumentDirectoryManager(
                    context, documentFile, info, job
                )
            } else {
                DocumentFileManager(
                    context, documentFile, this, info, job
                )
            }
        }
    }

    override fun toString(): String {
        return "DocumentDirectoryManager of $fileName"
    }

    /**
     * Read from the info captured at construction; it is not queried again.
     */
    override val fileName: String
        get() = documentInfo.name

    override val modifiedAt: Long
        get() = documentInfo.lastModified

    override suspend fun listFiles(extension: Array<String>): List<GalnenorStorage> {
        // Same mapping as listFilesWithDirs, but with the FileExtension filter.
        return documentFile.galnenorListFiles(
            context, FileExtension(*extension)
        ).map { (documentFile, info) ->
            if (info.isDirectory) {
                DocumentDirectoryManager(
                    context, documentFile, info, job
                )
            } else {
                DocumentFileManager(
                    context, documentFile, this, info, job
                )
            }
        }
    }

    override val uri: Uri
        get() = documentFile.uri

    override val parent: GalnenorDirectory?
        get() {
            // A document with no parent file yields null, so a tree root has no parent manager.
            val documentFile = documentFile.parentFile ?: return null
            val uri = documentFile.uri
            // Each access runs a fresh query and builds a new manager. If the query returns null,
            // every field falls back to the DocumentFile's own accessor. For example, name becomes
            // documentFile.name, or "" when that is null too.
            val documentFileInfo = uri.queryForFileInfo(context)
            val name = documentFileInfo?.name ?: documentFile.name.orEmpty()
            val isDirectory = documentFileInfo?.isDirectory ?: documentFile.isDirectory
            val type = documentFileInfo?.type ?: documentFile.type
            val lastModifiedTime = documentFileInfo?.lastModified ?: documentFile.lastModified()
            val length = documentFileInfo?.length ?: documentFile.length()
            val documentInfo = DocumentFileInfo(name, isDirectory, type, lastModifiedTime, length)
            return DocumentDirectoryManager(
                context, documentFile, documentInfo, job
            )
        }

    override fun compareTo(other: GalnenorStorage): Int {
        // Any file makes this directory sort first, because the method returns -1 without
        // comparing names.
        if (other is GalnenorFile) {
            return -1
        }
        // Two directories compare by name, case-sensitively. For example, "Apps" sorts before
        // "apps" because 'A' (65) is less than 'a' (97).
        return fileName.compareTo(other.fileName)
    }

    // Opens the file read-only and passes its descriptor to the action; null if it cannot be opened
    @Throws(FileNotFoundException::class)
    private fun <T> DocumentFile.openFileToRead(action: (FileDescriptor) -> T): T? {
        // The descriptor is opened in "r" mode and closed by use once the action returns, so the
        // action must not keep it.
        return context.contentResolver.openFileDescriptor(uri, "r")?.use { parcelFileDescriptor ->
            action(parcelFileDescriptor.fileDescriptor)
        }
    }

    companion object {
        /**
         * Builds the typeface straight from the open descriptor; the caller closes the descriptor
         * afterwards.
         */
        private fun buildTypeface(fileDescriptor: FileDescriptor): Typeface {
            return Typeface.Builder(fileDescriptor).build()
        }
    }

    override suspend fun openBaseDirectory(directoryType: GalnenorDirectoryType): GalnenorDirectory {
        // The legacy rename runs first, so getOrCreateDirectory finds the renamed folder instead
        // of creating an empty one next to it.
        checkRenamingLegacyPath(directoryType)
        return getOrCreateDirectory(directoryType.getDirectoryPath())
    }

    // Renames a directory found at the legacy path to the current directory name
    private suspend fun checkRenamingLegacyPath(directoryType: GalnenorDirectoryType) {
        // If the current path and the legacy path are the same, nothing is done.
        val galnenorPath = directoryType.getDirectoryPath()
        val legacyPath = galnenorPath.getLegacyDirectoryPath()
        if (legacyPath == galnenorPath) {
            return
        }
        // No directory at the legacy path means nothing to rename.
        val directory = getDirectory(legacyPath) ?: return
        // Only the last path segment is passed as the new name. For example, a current path of
        // "X/Y" gives the name "Y".
        directory.renameTo(galnenorPath.split(File.separator).last())
    }

    override suspend fun openEfficientBaseDirectory(directoryType: GalnenorDirectoryType): GalnenorDirectory {
        // Unlike openBaseDirectory, this skips the legacy rename and returns a
        // FastDocumentDirectoryManager.
        return documentFile.getOrCreateDir(context, directoryType.getDirectoryPath()).let { (documentFile, info) ->
            FastDocumentDirectoryManager(
                context, documentFile, info, job
            )
        }
    }
}
