package galnenor.base.data.utils

import ir.tapsell.plus.lm2
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import io.sentry.n
import io.sentry.vendor.gson.stream.d
import ir.tapsell.plus.a4
import ir.tapsell.plus.am2
import ir.tapsell.plus.bi0
import ir.tapsell.plus.ci0
import ir.tapsell.plus.ci2
import ir.tapsell.plus.er
import ir.tapsell.plus.fm2
import ir.tapsell.plus.ft
import ir.tapsell.plus.g70
import ir.tapsell.plus.h00
import ir.tapsell.plus.h21
import ir.tapsell.plus.hk1
import ir.tapsell.plus.iy
import ir.tapsell.plus.jy
import ir.tapsell.plus.k62
import ir.tapsell.plus.ky
import ir.tapsell.plus.mm2
import ir.tapsell.plus.nm2
import ir.tapsell.plus.om2
import ir.tapsell.plus.p
import ir.tapsell.plus.pc0
import ir.tapsell.plus.pm2
import ir.tapsell.plus.rm2
import ir.tapsell.plus.se1
import ir.tapsell.plus.sm2
import ir.tapsell.plus.sp0
import ir.tapsell.plus.t31
import ir.tapsell.plus.uy
import ir.tapsell.plus.wd0
import ir.tapsell.plus.xc0
import ir.tapsell.plus.xi2
import ir.tapsell.plus.y3
import ir.tapsell.plus.yi2
import ir.tapsell.plus.z3
import ir.tapsell.plus.zl2
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.io.PushbackInputStream
import java.util.Locale
import java.util.zip.CRC32
import java.util.zip.Deflater
import kotlinx.coroutines.isActive
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.GalnenorStorage
import galnenor.data.storage.addNoMediaFile

suspend fun FileOutputStream.copyFrom(input: FileInputStream) {
    val buffer = ByteArray(1024)
    try {
        var length: Int
        // Copies until read returns -1; a zero-length read also stops. IO errors are printed, not
        // rethrown.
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

suspend fun FileOutputStream.unzipFrom(
    zipInputStream: lm2,
    readBuffer: ByteArray,
    readLen: Ref.IntRef
) {
    // readLen belongs to the caller and keeps the last read result after the loop ends.
    while (run {
            readLen.element = zipInputStream.read(readBuffer, 0, readBuffer.size)
            readLen.element
        } >= 0) {
        write(readBuffer, 0, readLen.element)
        if (readLen.element == 0) break
    }
}

suspend fun GalnenorStorage.addFilesToZip(
    zipOutputStream: nm2,
    zipParameters: pm2,
    parentFolderName: String? = null
) {
    when (this) {
        is GalnenorFile -> {
            onInputStream { inputStream ->
                val fileNameInZip =
                    "${if (parentFolderName != null) "$parentFolderName${File.separator}" else ""}${fileName}"
                zipParameters.g = fileNameInZip
                val outputCounter = zipOutputStream.a
                // Names made only of spaces or control characters count as empty, and the entry is
                // skipped.
                if (fileNameInZip.trim { it <= ' ' }.isEmpty()) {
                    wd0.p("fileNameInZip is null or empty")
                    return@onInputStream null
                }
                // A STORE entry needs its size up front unless j is set or the name passes rm2.j.
                if (zipParameters.a == ky.STORE && zipParameters.i < 0L &&
                    !rm2.j(zipParameters.g) && zipParameters.j
                ) {
                    wd0.p("uncompressed size should be set for zip entries of compression type store")
                    return@onInputStream null
                }

                // Copy of the parameters used for this entry only
                val entryParameters = pm2()
                entryParameters.a = ky.DEFLATE
                entryParameters.b = jy.NORMAL
                entryParameters.c = false
                entryParameters.d = pc0.NONE
                entryParameters.e = z3.KEY_STRENGTH_256
                entryParameters.f = a4.TWO
                entryParameters.h = 0L
                entryParameters.i = -1L
                entryParameters.j = true
                om2.INCLUDE_LINK_ONLY
                entryParameters.a = zipParameters.a
                entryParameters.b = zipParameters.b
                entryParameters.c = zipParameters.c
                entryParameters.d = zipParameters.d
                entryParameters.e = zipParameters.e
                val aesVersion = zipParameters.f
                entryParameters.f = aesVersion
                entryParameters.g = zipParameters.g
                entryParameters.h = zipParameters.h
                entryParameters.i = zipParameters.i
                entryParameters.j = zipParameters.j
                // A name that rm2.j accepts is stored without compression or encryption and with
                // size 0, whatever the caller asked for.
                if (rm2.j(zipParameters.g)) {
                    entryParameters.j = false
                    entryParameters.a = ky.STORE
                    entryParameters.c = false
                    entryParameters.i = 0L
                }
                // A zero or negative time means "not set" and is replaced with the current clock.
                // A negative clock value is clamped to 0.
                if (zipParameters.h <= 0L) {
                    val time = System.currentTimeMillis()
                    entryParameters.h = if (time < 0L) 0L else time
                }

                // Central directory header of the new entry
                val fileHeader = bi0()
                fileHeader.a = sp0.CENTRAL_DIRECTORY
                val versionMadeBy = byteArrayOf(
                    xi2.SPECIFICATION_VERSION.code,
                    xi2.UNIX.code
                )
                // The second byte picks the host system. On Android os.name is "Linux", so UNIX is
                // used.
                if (System.getProperty("os.name").lowercase(Locale.getDefault()).contains("win")) {
                    versionMadeBy[1] = xi2.WINDOWS.code
                }
                fileHeader.s = n.k0(versionMadeBy, 0)

                val compressedVersion =
                    if (entryParameters.a == ky.DEFLATE) yi2.DEFLATE_COMPRESSED else yi2.DEFAULT
                val sizeVersion =
                    if (entryParameters.i > 4294967295L) yi2.ZIP_64_FORMAT else compressedVersion
                fileHeader.b =
                    (if (entryParameters.c && entryParameters.d == pc0.AES) yi2.AES_ENCRYPTED else sizeVersion).code

                if (entryParameters.c && entryParameters.d == pc0.AES) {
                    fileHeader.d = ky.AES_INTERNAL_ONLY
                    val aesExtraField = p()
                    if (aesVersion != null) {
                        aesExtraField.c = aesVersion
                    }
                    val keyStrength = entryParameters.e
                    when {
                        keyStrength == z3.KEY_STRENGTH_128 -> aesExtraField.e = z3.KEY_STRENGTH_128
                        keyStrength == z3.KEY_STRENGTH_192 -> aesExtraField.e = z3.KEY_STRENGTH_192
                        keyStrength == z3.KEY_STRENGTH_256 -> aesExtraField.e = z3.KEY_STRENGTH_256
                        else -> {
                            hk1.f("invalid AES key strength")
                            return@onInputStream null
                        }
                    }
                    aesExtraField.f = entryParameters.a
                    fileHeader.o = aesExtraField
                    // This 11 has to stay equal to the byte count the local header writes for the
                    // extra field held in o.
                    fileHeader.i += 11
                } else {
                    fileHeader.d = entryParameters.a
                }

                if (entryParameters.c) {
                    val encryptionMethod = entryParameters.d
                    if (encryptionMethod == null || encryptionMethod == pc0.NONE) {
                        hk1.f("Encryption method has to be set when encryptFiles flag is set in zip parameters")
                        return@onInputStream null
                    }
                    fileHeader.k = true
                    fileHeader.l = encryptionMethod
                }

                val entryName = entryParameters.g
                if (!sm2.z(entryName)) {
                    hk1.f("fileNameInZip is null or empty")
                    return@onInputStream null
                }
                fileHeader.j = entryName
                uy.A(entryName, null)
                fileHeader.e = sm2.r(entryParameters.h)
                val isDirectory = rm2.j(entryName)
                fileHeader.r = isDirectory

                val externalFileAttributes = ByteArray(4)
                // "Linux" contains "nux", so on Android this takes the else branches and copies
                // the rm2 attribute bytes.
                if (!System.getProperty("os.name").lowercase(Locale.getDefault()).contains("nux") &&
                    !System.getProperty("os.name").lowercase(Locale.getDefault()).contains("mac")
                ) {
                    if (System.getProperty("os.name").lowercase(Locale.getDefault()).contains("win") && isDirectory) {
                        externalFileAttributes[0] = ci2.y(externalFileAttributes[0], 4)
                    }
                } else if (isDirectory) {
                    System.arraycopy(rm2.b, 0, externalFileAttributes, 0, 4)
                } else {
                    System.arraycopy(rm2.a, 0, externalFileAttributes, 0, 4)
                }
                fileHeader.t = externalFileAttributes

                // With j set, an unknown size (-1) is recorded as 0 rather than written as a
                // negative number.
                fileHeader.h =
                    if (entryParameters.j && entryParameters.i == -1L) 0L else entryParameters.i
                if (entryParameters.c && entryParameters.d == pc0.ZIP_STANDARD) {
                    fileHeader.f = 0L
                }

                // General purpose flags: encryption, compression level and data descriptor bits
                val generalPurposeFlags = ByteArray(2)
                var flag: Byte = if (fileHeader.k) ci2.y(0, 0) else 0
                if (ky.DEFLATE == entryParameters.a) {
                    when {
                        jy.NORMAL == entryParameters.b ->
                            flag = (flag.toInt() and 2.inv() and 4.inv()).toByte()

                        jy.MAXIMUM == entryParameters.b ->
                            flag = (ci2.y(flag, 1).toInt() and 4.inv()).toByte()

                        jy.FAST == entryParameters.b ->
                            flag = ci2.y((flag.toInt() and 2.inv()).toByte(), 2)

                        jy.FASTEST == entryParameters.b || jy.ULTRA == entryParameters.b ->
                            flag = ci2.y(ci2.y(flag, 1), 2)
                    }
                }
                generalPurposeFlags[0] = if (entryParameters.j) ci2.y(flag, 3) else flag
                generalPurposeFlags[1] = ci2.y(generalPurposeFlags[1], 3)
                fileHeader.c = generalPurposeFlags
                fileHeader.m = entryParameters.j
                zipOutputStream.e = fileHeader
                fileHeader.u = outputCounter.b

                val localHeader = h21()
                localHeader.a = sp0.LOCAL_FILE_HEADER
                localHeader.b = fileHeader.b
                localHeader.d = fileHeader.d
                localHeader.e = fileHeader.e
                localHeader.h = fileHeader.h
                localHeader.j = fileHeader.j
                localHeader.k = fileHeader.k
                localHeader.l = fileHeader.l
                localHeader.o = fileHeader.o
                localHeader.f = fileHeader.f
                localHeader.g = fileHeader.g
                localHeader.c = fileHeader.c.clone()
                localHeader.m = fileHeader.m
                localHeader.i = fileHeader.i
                zipOutputStream.f = localHeader

                // Writes the local file header ahead of the entry data
                val headerWriter = zipOutputStream.h
                val zipModel = zipOutputStream.c
                // One 4-byte scratch buffer is reused for every 32-bit field. q0 overwrites it
                // each time, so each write must follow its own q0 call.
                val intBuffer = headerWriter.c_2 as ByteArray
                val rawIo = headerWriter.b_3 as n
                ByteArrayOutputStream().use { headerBytes ->
                    rawIo.n0(headerBytes, (localHeader.a as sp0).value.toInt())
                    rawIo.s0(headerBytes, localHeader.b)
                    headerBytes.write(localHeader.c)
                    rawIo.s0(headerBytes, localHeader.d.code)
                    n.q0(intBuffer, localHeader.e)
                    headerBytes.write(intBuffer, 0, 4)
                    n.q0(intBuffer, localHeader.f)
                    headerBytes.write(intBuffer, 0, 4)
                    val compressedSize = localHeader.g
                    // Both 4-byte size slots hold 4294967295 (0xFFFFFFFF, the largest unsigned
                    // 32-bit value) when either size reaches it. The real sizes then go in the
                    // ZIP64 extra field below, and the zip model is marked as needing ZIP64.
                    val isZip64 = compressedSize >= 4294967295L || localHeader.h >= 4294967295L
                    if (isZip64) {
                        n.q0(intBuffer, 4294967295L)
                        headerBytes.write(intBuffer, 0, 4)
                        headerBytes.write(intBuffer, 0, 4)
                        zipModel.f = true
                        localHeader.s = true
                    } else {
                        n.q0(intBuffer, compressedSize)
                        headerBytes.write(intBuffer, 0, 4)
                        n.q0(intBuffer, localHeader.h)
                        headerBytes.write(intBuffer, 0, 4)
                        localHeader.s = false
                    }
                    var fileNameBytes = ByteArray(0)
                    if (sm2.z(localHeader.j)) {
                        fileNameBytes = uy.A(localHeader.j, null)
                    }
                    rawIo.s0(headerBytes, fileNameBytes.size)
                    // 20 is the ZIP64 extra field: 2 bytes of signature, 2 bytes of length, then
                    // the two 8-byte sizes (the 16 written below).
                    val extraFieldLength = if (isZip64) 20 else 0
                    rawIo.s0(
                        headerBytes,
                        if (localHeader.o != null) extraFieldLength + 11 else extraFieldLength
                    )
                    if (fileNameBytes.isNotEmpty()) {
                        headerBytes.write(fileNameBytes)
                    }
                    if (isZip64) {
                        rawIo.s0(headerBytes, sp0.ZIP64_EXTRA_FIELD_SIGNATURE.value.toInt())
                        rawIo.s0(headerBytes, 16)
                        rawIo.p0(headerBytes, localHeader.h)
                        rawIo.p0(headerBytes, localHeader.g)
                    }
                    val aesExtraField = localHeader.o
                    if (aesExtraField != null) {
                        rawIo.s0(headerBytes, (aesExtraField.a as sp0).value.toInt())
                        rawIo.s0(headerBytes, aesExtraField.b)
                        rawIo.s0(headerBytes, aesExtraField.c.versionNumber)
                        headerBytes.write(uy.A(aesExtraField.d, null))
                        headerBytes.write(byteArrayOf(aesExtraField.e.rawCode.toByte()))
                        rawIo.s0(headerBytes, aesExtraField.f.code)
                    }
                    outputCounter.write(headerBytes.toByteArray())
                }

                // Wraps the output in the encryption and compression streams of the entry
                val countingStream = fm2()
                countingStream.a = 0L
                countingStream.b = outputCounter
                countingStream.c = false
                // The password is read only when encryption is on. Without encryption it may be
                // null or empty.
                val cipherStream: ft = if (!entryParameters.c) {
                    se1(countingStream, entryParameters, null, 0)
                } else {
                    val password = zipOutputStream.b
                    if (password == null || password.isEmpty()) {
                        hk1.f("password not set")
                        return@onInputStream null
                    }
                    val encryptionMethod = entryParameters.d
                    if (encryptionMethod == pc0.AES) {
                        y3(countingStream, entryParameters, password).also {
                            it.c = ByteArray(16)
                            it.d = 0
                        }
                    } else if (encryptionMethod == pc0.ZIP_STANDARD) {
                        se1(countingStream, entryParameters, password, 1)
                    } else {
                        if (encryptionMethod == pc0.ZIP_STANDARD_VARIANT_STRONG) {
                            throw d("${pc0.ZIP_STANDARD_VARIANT_STRONG} encryption method is not supported")
                        }
                        hk1.f("Invalid encryption method")
                        return@onInputStream null
                    }
                }
                val compressorStream: iy = if (entryParameters.a == ky.DEFLATE) {
                    val compressionLevel = entryParameters.b
                    g70(cipherStream).also {
                        // nowrap = true gives raw deflate data with no zlib header or checksum, as
                        // zip entries carry their own CRC and sizes.
                        it.c = Deflater(compressionLevel.level, true)
                        it.b = ByteArray(4096)
                    }
                } else {
                    k62(cipherStream)
                }
                zipOutputStream.d = compressorStream
                zipOutputStream.n_2 = false

                val buff = ByteArray(4096)
                var readLength: Int
                // Reads of -1 and of 0 both end the copy. A source that returns 0 before its end
                // leaves the entry short.
                do {
                    readLength = inputStream.read(buff)
                    if (readLength < 0) break
                    zipOutputStream.write(buff, 0, readLength)
                } while (readLength != 0)

                zipOutputStream.d()
            }
        }

        is GalnenorDirectory -> {
            listFiles().forEach {
                // Each directory passes its own name as the prefix for its children. So "a"
                // holding "b/c.txt" yields "a/b/c.txt", and path segments accumulate with depth.
                val name = if (parentFolderName != null) {
                    "$parentFolderName${File.separator}$fileName"
                } else fileName
                it.addFilesToZip(zipOutputStream, zipParameters, name)
            }
        }
    }
}


/**
 * Returns null when the file has no type or when the copy throws an I/O error.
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
                // A read of 0 ends the copy just like -1.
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


suspend fun GalnenorFile.copyTo(file: GalnenorFile) {
    type?.let { extension ->
        onInputStream { inputStream ->
            file.onOutputStream {
                inputStream.copyTo(it)
            }
        }
    }
}

/**
 * Children are copied oldest first by modifiedAt. Existing subdirectories are reused rather than
 * duplicated.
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
                // When no file can be created the entry is skipped silently.
                newDirectory.createNewFile(galnenorStorage)?.let {
                    galnenorStorage.copyTo(it)
                }
            }
        }
    }

/**
 * The empty block creates the file without content. copyTo fills it afterwards. A missing type
 * becomes an empty extension.
 */
private suspend fun GalnenorDirectory.createNewFile(legacyFile: GalnenorFile) =
    getOrCreateFile(
        legacyFile.fileName,
        legacyFile.type ?: ""
    ) {

    }


suspend fun GalnenorFile.unzip(targetDirectory: GalnenorDirectory, password: String? = null) {
    // A file without a parent is not unzipped at all.
    if (parent == null) return
    onInputStream { inputStream ->
        val bufferedStream = BufferedInputStream(inputStream)
        val charsetSettings = ci0(24)
        val zipInputStream = lm2()
        zipInputStream.c = t31(18)
        zipInputStream.f = CRC32()
        zipInputStream.h = false
        zipInputStream.j = false
        zipInputStream.k = false
        zipInputStream.a = PushbackInputStream(bufferedStream, 4096)
        zipInputStream.d = null
        zipInputStream.i = charsetSettings
        if (password != null) {
            // A null password leaves d null, which only suits archives without encryption.
            zipInputStream.d = password.toCharArray()
        }
        zipInputStream.use { stream ->
            val directoryMap = mutableMapOf<String, GalnenorDirectory>()
            var localFileHeader: h21? = null
            var readLength = 0
            val buffer = ByteArray(4096)
            // The loop also stops when the coroutine is cancelled. Files already extracted stay in
            // place.
            while (stream.e().also { localFileHeader = it } != null && isActive) {
                // Directory entries are skipped, their folders are created from the file paths
                val zipEntry = localFileHeader?.takeIf { !it.r } ?: continue
                // Entries pointing to a parent folder would be written outside the target directory
                if (zipEntry.j.hasParentSegment()) continue
                var filePath = zipEntry.j
                val filePathWithoutName = zipEntry.j.takeIf { it.endsWith(File.separator) }
                    ?.split(File.separator)
                    ?.let {
                        filePath = it.last()
                        zipEntry.j.replace(File.separator + filePath, "")
                    }
                val directory = filePathWithoutName?.let { filePathWithoutName1 ->
                    directoryMap[filePathWithoutName1] ?: targetDirectory.getOrCreateDirectory(
                        filePathWithoutName1
                    ).also { directoryMap[filePathWithoutName1] = it }
                } ?: targetDirectory
                directory.addNoMediaFile()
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
 * Both separators are checked, so "..\x" is caught as well as "../x".
 */
private fun String.hasParentSegment(): Boolean =
    split('/', '\\').any { it == ".." }

suspend fun GalnenorDirectory.zip(targetFile: GalnenorFile, password: String) {
    val zpm = pm2().apply {
        a = ky.DEFLATE
        b = jy.NORMAL
        c = false
        d = pc0.NONE
        e = z3.KEY_STRENGTH_256
        f = a4.TWO
        h = 0L
        i = -1L
        j = true
        om2.INCLUDE_LINK_ONLY
    }

    zpm.apply {
        a = ky.DEFLATE
        b = jy.NORMAL

        // Only a non-empty password turns on AES-256. Otherwise the encryption flag stays false
        // and the entries are plain deflate.
        if (!password.isNullOrEmpty()) {
            c = true
            d = pc0.AES
            e = z3.KEY_STRENGTH_256
        }
    }

    // Any failure, including a partially written target, is swallowed here. The caller gets no
    // signal.
    runCatching {
        targetFile.onOutputStream { outputStream ->
            val passwordChars = password.toCharArray()
            val charsetSettings = ci0(24)
            val zipModel = mm2()
            zipModel.a = ArrayList()
            ArrayList<Any>()
            val centralDirectory = er(0)
            centralDirectory.b = ArrayList()
            zipModel.b = centralDirectory
            val endOfCentralDirectory = xc0()
            endOfCentralDirectory.a = sp0.END_OF_CENTRAL_DIRECTORY
            zipModel.c = endOfCentralDirectory
            zipModel.d = zl2()
            zipModel.e = am2()
            zipModel.f = false

            val zipOutputStream = nm2()
            zipOutputStream.g = ci0(0)
            zipOutputStream.h = n(10)
            zipOutputStream.i = CRC32()
            zipOutputStream.j = n(12)
            zipOutputStream.k = 0L
            zipOutputStream.n_2 = true
            val countingOutputStream = h00()
            countingOutputStream.b = 0L
            countingOutputStream.a = outputStream
            zipOutputStream.a = countingOutputStream
            zipOutputStream.b = passwordChars
            zipOutputStream.l = charsetSettings
            zipOutputStream.c = zipModel
            zipOutputStream.m = false

            // Top-level children start with no prefix, so the archive does not contain this
            // directory's own name.
            listFiles().forEach { storage -> storage.addFilesToZip(zipOutputStream, zpm) }
            zipOutputStream.flush()
            zipOutputStream.close()
        }
    }
}

/**
 * I/O errors are printed and swallowed, so the caller cannot tell a complete copy from a partial
 * one. A read of 0 stops the copy like end of stream.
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
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

/**
 * Does nothing when the target file cannot be created.
 */
suspend fun GalnenorFile.copyToNewDirectory(newDirectory: GalnenorDirectory) {
    newDirectory.createNewFile(this)?.let {
        copyTo(it)
    }
}
