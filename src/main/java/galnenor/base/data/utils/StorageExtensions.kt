package galnenor.base.data.utils

import net.lingala.zip4j.io.inputstream.ZipInputStream

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlin.jvm.internal.Ref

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
    zipInputStream: ZipInputStream,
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
