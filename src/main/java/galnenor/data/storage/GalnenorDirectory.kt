/*
 * Contract for a storage directory: looking up, creating and listing child files and directories,
 * opening base directories by GalnenorDirectoryType, and loading typefaces. Creation methods take
 * an action over the new file's FileOutputStream. Listings return the common GalnenorStorage type,
 * so callers must type-check entries, as calculateSize does.
 */
package galnenor.data.storage

import android.graphics.Typeface

import java.io.FileNotFoundException
import java.io.FileOutputStream

interface GalnenorDirectory : GalnenorStorage {
    /**
     * Its action is a suspend function, unlike createFile's plain one, and addNoMediaFile passes
     * an empty action, writing nothing.
     */
    suspend fun <T> getOrCreateFile(
        fileName: String,
        fileType: String,
        action: suspend (FileOutputStream) -> T
    ): GalnenorFile?

    suspend fun <T> createFile(
        fileName: String,
        fileType: String,
        action: (FileOutputStream) -> T
    ): GalnenorFile?

    /**
     * get variants return null when absent; create and getOrCreate variants return null when the
     * file cannot be made.
     */
    suspend fun getDirectory(directoryName: String): GalnenorDirectory?
    suspend fun createDirectory(directoryName: String): GalnenorDirectory
    suspend fun getFile(fileName: String): GalnenorFile?
    suspend fun getOrCreateEfficientDirectory(directoryName: String): GalnenorDirectory
    suspend fun getEfficientDirectory(directoryName: String): GalnenorDirectory?
    suspend fun getOrCreateDirectory(directoryName: String): GalnenorDirectory
    /**
     * calculateSize recurses over this listing, counting GalnenorFile lengths and descending into
     * GalnenorDirectory entries.
     */
    suspend fun listFiles(): List<GalnenorStorage>
    suspend fun listFiles(extensions: Array<String>): List<GalnenorStorage>
    suspend fun listFilesWithDirs(extensions: Array<String>): List<GalnenorStorage>
    suspend fun listDirectories(): List<GalnenorStorage>
    suspend fun listDirectoryFiles(
        directoryName: String,
        extensions: Array<String>
    ): List<GalnenorStorage>

    /**
     * The plain variant may yield null, while the efficient variant declares a non-null result.
     */
    suspend fun openBaseDirectory(directoryType: GalnenorDirectoryType): GalnenorDirectory?
    suspend fun openEfficientBaseDirectory(directoryType: GalnenorDirectoryType): GalnenorDirectory

    /**
     * Declared to throw FileNotFoundException, yet it can still return null.
     */
    @Throws(FileNotFoundException::class)
    suspend fun getTypeface(fileName: String): Typeface?
}
