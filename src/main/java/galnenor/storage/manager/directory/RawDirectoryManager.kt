/*
 * Wraps one java.io.File directory as a GalnenorDirectory and does listing, lookup, creation,
 * deletion and renaming directly on the file system. Each child handle it returns is a new
 * RawDirectoryManager or RawFileManager built with the same context and job. Base directories are
 * opened from the path of a GalnenorDirectoryType, and openBaseDirectory first moves a directory
 * found under the legacy path. Write failures while creating files are printed and become null
 * instead of being thrown.
 */
package galnenor.storage.manager.directory

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import java.io.File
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
import galnenor.storage.manager.file.RawFileManager
import galnenor.storage.utils.createDir
import galnenor.storage.utils.getDir
import galnenor.storage.utils.getDirectoryPath
import galnenor.storage.utils.getLegacyDirectoryPath
import galnenor.storage.utils.getOrCreateDir
import galnenor.storage.utils.getOrCreateFile

internal class RawDirectoryManager(
    private val context: Context,
    private val file: File,
    private val job: Job
) : GalnenorDirectory {

    // A directory still found under its legacy path is renamed to the current name.
    private fun checkRenamingLegacyPath(directoryType: GalnenorDirectoryType) {
        val path = directoryType.getDirectoryPath()
        val legacyPath = path.getLegacyDirectoryPath()
        // When the legacy form equals the current path there is nothing to move.
        if (legacyPath != path) {
            file.getDir(legacyPath)?.let { legacyDir ->
                val newName = path.split(File.separator).last()
                rename(legacyDir, newName)
            }
        }
    }

    /**
     * Adding the shared job to Dispatchers.IO makes coroutines started in this context run on the
     * IO pool as children of that job.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override val fileName: String
        get() = file.name

    /**
     * A new wrapper is built on every read. It is null for a file-system root.
     */
    override val parent: GalnenorDirectory? get() = file.parentFile?.let {
        RawDirectoryManager(
            context,
            it,
            job
        )
    }

    override suspend fun delete(): Boolean = deleteDirectory(file)

    /**
     * Depth-first recursion removes the children before the directory itself, because File.delete
     * fails on a non-empty directory. Child results are ignored, so only the final delete decides
     * the return value. A missing path returns false.
     */
    private fun deleteDirectory(file: File): Boolean {
        if (file.exists()) {
            if (file.isDirectory) {
                // A null listing from an I/O error skips the loop, and the final delete then
                // decides the result.
                file.listFiles()?.forEach {
                    if (it.isDirectory) {
                        deleteDirectory(it)
                    } else {
                        it.delete()
                    }
                }
            }
            return file.delete()
        }
        return false
    }

    /**
     * Entries with an empty name are dropped. A null listing from an unreadable path or a
     * non-directory gives an empty list.
     */
    override suspend fun listFiles(): List<GalnenorStorage> =
        file.listFiles { child -> child.name.isNotEmpty() }
            ?.map {
                // Child files get this instance as their parent directory.
                if (it.isDirectory) {
                    RawDirectoryManager(
                        context,
                        it,
                        job
                    )
                } else {
                    RawFileManager(
                        it,
                        this,
                        job
                    )
                }
            } ?: emptyList()

    /**
     * Only subdirectories are wrapped, and plain files are dropped by mapNotNull.
     */
    override suspend fun listDirectories(): List<GalnenorStorage> =
        file.listFiles()
            ?.mapNotNull { it.takeIf { it.isDirectory }?.let { RawDirectoryManager(context, it, job) } }
            ?: emptyList()

    /**
     * The lowercased extension is compared with the array as given, so entries must be lowercase
     * with no dot. For example, photo.JPG matches "jpg" but never "JPG". A directory passes only
     * when its own name ends in a listed extension.
     */
    override suspend fun listFiles(extensions: Array<String>): List<GalnenorStorage> =
        file.listFiles { child -> extensions.contains(child.extension.lowercase()) }?.map {
            if (it.isDirectory) {
                RawDirectoryManager(
                    context,
                    it,
                    job
                )
            } else {
                RawFileManager(
                    it,
                    this,
                    job
                )
            }
        } ?: emptyList()

    /**
     * This uses the same extension test, but every directory passes whatever its name.
     */
    override suspend fun listFilesWithDirs(extensions: Array<String>): List<GalnenorStorage> =
        file.listFiles { child -> extensions.contains(child.extension.lowercase()) || child.isDirectory }?.map {
            if (it.isDirectory) {
                RawDirectoryManager(
                    context,
                    it,
                    job
                )
            } else {
                RawFileManager(
                    it,
                    this,
                    job
                )
            }
        } ?: emptyList()

    override suspend fun getDirectory(directoryName: String): GalnenorDirectory? =
        file.getDir(directoryName)
            ?.let { RawDirectoryManager(context, it, job) }

    override suspend fun getOrCreateDirectory(directoryName: String): GalnenorDirectory =
            RawDirectoryManager(
                context,
                file.getOrCreateDir(directoryName),
                job
            )

    /**
     * Resolves the name exactly as getDirectory does.
     */
    override suspend fun getEfficientDirectory(directoryName: String): GalnenorDirectory? =
        file.getDir(directoryName)
            ?.let { RawDirectoryManager(context, it, job) }

    override suspend fun getOrCreateEfficientDirectory(directoryName: String): GalnenorDirectory =
            RawDirectoryManager(
                context,
                file.getOrCreateDir(directoryName),
                job
            )

    override suspend fun createDirectory(directoryName: String): GalnenorDirectory =
            RawDirectoryManager(
                context,
                file.createDir(directoryName),
                job
            )

    /**
     * The legacy rename has to run before getOrCreateDir. Otherwise an empty directory would be
     * created at the current path beside the old contents.
     */
    override suspend fun openBaseDirectory(directoryType: GalnenorDirectoryType): GalnenorDirectory {
            checkRenamingLegacyPath(directoryType)
        return RawDirectoryManager(
            context,
            file.getOrCreateDir(directoryType.getDirectoryPath()),
            job
        )
    }

    /**
     * This skips the legacy check and opens or creates the current path directly.
     */
    override suspend fun openEfficientBaseDirectory(directoryType: GalnenorDirectoryType): GalnenorDirectory {
        return RawDirectoryManager(
            context,
            file.getOrCreateDir(directoryType.getDirectoryPath()),
            job
        )
    }

    /**
     * Returns null when nothing exists at that name.
     */
    override suspend fun getFile(fileName: String): GalnenorFile? =
        File(file, fileName).takeIf { it.exists() }?.let { RawFileManager(it, this, job) }

    override suspend fun listDirectoryFiles(
        directoryName: String,
        extensions: Array<String>
    ): List<GalnenorStorage> =
        (getDirectory(directoryName) as? RawDirectoryManager)
            ?.file
            ?.listFiles { child -> extensions.contains(child.extension.lowercase()) }
            ?.map {
                if (it.isDirectory) {
                    RawDirectoryManager(
                        context,
                        it,
                        job
                    )
                } else {
                    RawFileManager(
                        it,
                        this,
                        job
                    )
                }
            } ?: emptyList()

    override val uri: Uri
        get() = Uri.fromFile(file)

    /**
     * Renames within the same parent directory.
     */
    override fun renameTo(name: String) = rename(file, name)

    override val modifiedAt: Long get() = file.lastModified()

    /**
     * A missing file returns null before Typeface is called. Only FileNotFoundException is caught,
     * so other failures propagate.
     */
    override suspend fun getTypeface(fileName: String): Typeface? = try {
        File(file, fileName).takeIf { it.exists() }?.let { Typeface.createFromFile(it) }
    } catch (e: FileNotFoundException) {
        null
    }

    override suspend fun <T> createFile(
        fileName: String,
        fileType: String,
        action: (FileOutputStream) -> T
    ): GalnenorFile? {
        val target = File(file, fileName)
        return try {
            // When the file already exists, createNewFile returns false and this is ignored.
            // outputStream then truncates it, so the old content is replaced.
            target.createNewFile()
            // use closes the stream even if action throws, and the value that action returns is
            // discarded.
            target.outputStream().use { stream ->
                action(stream)
            }
            RawFileManager(
                target,
                this,
                job
            )
        } catch (e: FileNotFoundException) {
            // FileNotFoundException is an IOException, so both branches behave the same.
            // Exceptions of other types thrown by action still propagate.
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun <T> getOrCreateFile(
        fileName: String,
        fileType: String,
        action: suspend (FileOutputStream) -> T
    ): GalnenorFile? {
        return try {
            // Inside the try, so I/O errors from finding or creating the file also become null.
            val target = file.getOrCreateFile(fileName)
            // The suspending action runs while the stream is open, and use closes it afterwards.
            target.outputStream().use { stream -> action(stream) }
            RawFileManager(
                target,
                this,
                job
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The Boolean from renameTo is discarded, so a failed rename is silent. A target with no
     * parent is left unchanged.
     */
    private fun rename(target: File, name: String) {
        target.parentFile?.let {
            target.renameTo(File(it, name))
        }
    }

    /**
     * Directories sort before any GalnenorFile. Otherwise entries order by a case-sensitive name
     * comparison.
     */
    override operator fun compareTo(other: GalnenorStorage): Int {
        // Returning -1 puts this directory first against any file, whatever the names. For
        // example, directory zeta sorts before file alpha.
        if (other is GalnenorFile) return -1
        return this.fileName.compareTo(other.fileName)
    }

    override fun toString(): String {
        return "RawDirectoryManager of $fileName"
    }
}
