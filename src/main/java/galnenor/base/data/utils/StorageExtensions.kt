/*
 * Stream helpers for storage items, built on zip4j for archives. They copy bytes between streams,
 * copy single files and whole directory trees, and zip or unzip directories. Zipping walks the
 * tree recursively through addFilesToZip with one shared ZipParameters whose entry name is reset
 * per file. Unzipping reads entries in order and caches the folders it creates for the duration of
 * one call. Most copy loops treat a read of 0 like end of stream.
 */
package galnenor.base.data.utils

import net.lingala.zip4j.io.inputstream.ZipInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import net.lingala.zip4j.io.outputstream.ZipOutputStream
import net.lingala.zip4j.model.LocalFileHeader
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.AesKeyStrength
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod
import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.isActive
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.GalnenorStorage
import galnenor.data.storage.addNoMediaFile

/**
 * Copies in 1 KB chunks until read returns -1 or 0; I/O errors are printed and not rethrown, so
 * the caller gets no signal that a copy stopped partway.
 */
suspend fun FileOutputStream.copyFrom(input: FileInputStream) {
    val buffer = ByteArray(1024)
    try {
        var length: Int
        while ((input.read(buffer).also { length = it }) >= 0) {
            write(buffer, 0, length)
            if (length == 0) break
        }
        flush()
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

/**
 * Copies the current zip entry into this stream using the caller's buffer; readLen is a shared
 * holder, so after return the caller can read the last length read.
 */
suspend fun FileOutputStream.unzipFrom(
    zipInputStream: ZipInputStream,
    readBuffer: ByteArray,
    readLen: Ref.IntRef
) {
    // The run block stores the read length in readLen and yields it as the loop condition.
    while (run {
            readLen.element = zipInputStream.read(readBuffer, 0, readBuffer.size)
            readLen.element
        } >= 0) {
        write(readBuffer, 0, readLen.element)
        if (readLen.element == 0) break
    }
}

/**
 * A file becomes one entry named parent path plus file name; a directory adds its own name to the
 * prefix and recurses into its children, so "a" holding "b.txt" gives the entry "a/b.txt" where
 * the separator is "/". An empty directory adds no entry.
 */
suspend fun GalnenorStorage.addFilesToZip(
    zipOutputStream: ZipOutputStream,
    zipParameters: ZipParameters,
    parentFolderName: String? = null
) {
    when (this) {
        is GalnenorFile -> {
            onInputStream { inputStream ->
                val fileNameInZip =
                    "${if (parentFolderName != null) "$parentFolderName${File.separator}" else ""}${fileName}"
                // The shared parameters object is changed before each entry, so it must not be
                // reused for another entry until putNextEntry has read it.
                zipParameters.fileNameInZip = fileNameInZip
                // Checks the parameters, writes the local header and opens the entry's streams
                zipOutputStream.putNextEntry(zipParameters)

                val buff = ByteArray(4096)
                var readLength: Int
                do {
                    readLength = inputStream.read(buff)
                    // End of stream (-1) breaks before writing; a read of 0 ends the loop through
                    // the while condition.
                    if (readLength < 0) break
                    zipOutputStream.write(buff, 0, readLength)
                } while (readLength != 0)

                // Each entry must be closed before the next putNextEntry.
                zipOutputStream.closeEntry()
            }
        }

        is GalnenorDirectory -> {
            listFiles().forEach {
                val name = if (parentFolderName != null) {
                    "$parentFolderName${File.separator}$fileName"
                } else fileName
                it.addFilesToZip(zipOutputStream, zipParameters, name)
            }
        }
    }
}


/**
 * Returns null without reading when this file has no type; otherwise it creates the file in
 * directory and copies into it, and any I/O error is printed and gives null.
 */
suspend fun GalnenorFile.copy(
    directory: GalnenorDirectory,
    newFileName: String
) = type?.let { extension ->
    onInputStream { inputStream ->
        val buffer = ByteArray(1024)
        var readLength = 0
        return@onInputStream try {

            directory.createFile(newFileName, extension) {
                do {
                    readLength = inputStream.read(buffer)
                    if (readLength < 0) break
                    it.write(buffer, 0, readLength)
                } while (readLength != 0)
                it.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}


/**
 * Opens this file for reading and the target for writing, then streams every byte across.
 */
suspend fun GalnenorFile.copyTo(file: GalnenorFile) {
    run {
        onInputStream { inputStream ->
            file.onOutputStream {
                inputStream.copyTo(it)
            }
        }
    }
}

/**
 * Recreates this tree under newDirectory, visiting children from the oldest modifiedAt:
 * directories are fetched or created by name and filled recursively, and files are created and
 * filled by copyTo; a null from createNewFile skips that file.
 */
suspend fun GalnenorDirectory.copyToNewDirectory(newDirectory: GalnenorDirectory): Unit =
    listFiles().sortedBy { it.modifiedAt }.forEach { galnenorStorage ->
        when (galnenorStorage) {
            is GalnenorDirectory -> {
                newDirectory.getOrCreateDirectory(galnenorStorage.fileName).let {
                    galnenorStorage.copyToNewDirectory(it)
                }
            }

            is GalnenorFile -> {
                newDirectory.createNewFile(galnenorStorage)?.let {
                    galnenorStorage.copyTo(it)
                }
            }
        }
    }

/**
 * Gets or creates a file with the same name and type; the block writes nothing, so the content
 * comes from the copy that follows.
 */
private suspend fun GalnenorDirectory.createNewFile(legacyFile: GalnenorFile) =
    getOrCreateFile(
        legacyFile.fileName,
        legacyFile.type ?: ""
    ) {

    }

/**
 * Returns at once when this file has no parent. Entries are extracted one by one, and the loop
 * checks isActive only before each new entry.
 */
suspend fun GalnenorFile.unzip(targetDirectory: GalnenorDirectory, password: String? = null) {
    if (parent == null) return
    onInputStream { inputStream ->
        val bufferedStream = BufferedInputStream(inputStream)
        // A null password only suits archives without encryption.
        val zipInputStream = ZipInputStream(bufferedStream, password?.toCharArray())
        zipInputStream.use { stream ->
            val directoryMap = mutableMapOf<String, GalnenorDirectory>()
            var localFileHeader: LocalFileHeader? = null
            var readLength = 0
            val buffer = ByteArray(4096)
            // nextEntry yields null after the last entry.
            while (stream.nextEntry.also { localFileHeader = it } != null && isActive) {
                // Directory entries are skipped, their folders are created from the file paths
                val zipEntry = localFileHeader?.takeIf { !it.isDirectory } ?: continue
                // Entries pointing to a parent folder would be written outside the target directory
                if (zipEntry.fileName.hasParentSegment()) continue
                // Example with "/" as separator: "docs/a/b.txt" gives filePath "b.txt" and folder
                // path "docs/a"; a name with no separator goes straight into targetDirectory.
                var filePath = zipEntry.fileName
                val filePathWithoutName = zipEntry.fileName.takeIf { it.contains(File.separator) }
                    ?.split(File.separator)
                    ?.let {
                        filePath = it.last()
                        zipEntry.fileName.replace(File.separator + filePath, "")
                    }
                // The map caches folders by path, so getOrCreateDirectory runs once for each
                // distinct folder in the archive.
                val directory = filePathWithoutName?.let { filePathWithoutName1 ->
                    directoryMap[filePathWithoutName1] ?: targetDirectory.getOrCreateDirectory(
                        filePathWithoutName1
                    ).also { directoryMap[filePathWithoutName1] = it }
                } ?: targetDirectory
                directory.addNoMediaFile()
                // This loop stops only at -1, unlike the other loops here, which also stop on a
                // read of 0.
                directory.getOrCreateFile(filePath, filePath.extension) { outputStream ->
                    while (stream.read(buffer).also { readLength = it } != -1) {
                        outputStream.write(buffer, 0, readLength)
                    }
                }
            }
        }
    }
}

/**
 * Splits on both slash kinds, so "../x" and "a\..\b" match while "..x" does not.
 */
private fun String.hasParentSegment(): Boolean =
    split('/', '\\').any { it == ".." }

/**
 * Files are stored with DEFLATE at normal level, and AES-256 encryption is turned on only for a
 * non-empty password. Top-level children are added without a prefix, so archive paths are relative
 * to this directory.
 */
suspend fun GalnenorDirectory.zip(targetFile: GalnenorFile, password: String) {
    val zpm = ZipParameters()

    zpm.apply {
        compressionMethod = CompressionMethod.DEFLATE
        compressionLevel = CompressionLevel.NORMAL

        if (!password.isNullOrEmpty()) {
            isEncryptFiles = true
            encryptionMethod = EncryptionMethod.AES
            aesKeyStrength = AesKeyStrength.KEY_STRENGTH_256
        }
    }

    // Any failure, including a partially written target, is passed on to the caller.
    runCatching {
        targetFile.onOutputStream { outputStream ->
            val passwordChars = password.toCharArray()
            val zipOutputStream = ZipOutputStream(outputStream, passwordChars)

            listFiles().forEach { storage -> storage.addFilesToZip(zipOutputStream, zpm) }
            zipOutputStream.flush()
            // Closing the zip stream finishes the archive, so any bytes written before close are
            // not a complete zip.
            zipOutputStream.close()
        }
    }.getOrThrow()
}

/**
 * I/O errors are printed and passed on to the caller. A read of 0 stops the copy like end of
 * stream.
 */
fun InputStream.copyTo(
    outputStream: OutputStream
) {
    val buffer = ByteArray(1024)
    try {
        var readLength: Int
        do {
            readLength = read(buffer)
            if (readLength < 0) break
            outputStream.write(buffer, 0, readLength)
        } while (readLength != 0)
        outputStream.flush()
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        throw e
    } catch (e: IOException) {
        e.printStackTrace()
        throw e
    }
}

/**
 * Creates a same-named file in newDirectory and copies this file into it; a null from
 * createNewFile skips the copy.
 */
suspend fun GalnenorFile.copyToNewDirectory(newDirectory: GalnenorDirectory) {
    newDirectory.createNewFile(this)?.let {
        copyTo(it)
    }
}
