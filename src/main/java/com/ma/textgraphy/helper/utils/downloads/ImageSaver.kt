/*
 * Streams an OkHttp response body into a file in 4096-byte chunks, creating missing parent
 * directories first and closing both streams whatever the outcome; the same file object is
 * returned on success.
 */
package com.ma.textgraphy.helper.utils.downloads

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody

class ImageSaver constructor(
    private val body: ResponseBody
) {
    fun saveImage(file: File): File {
        file.parentFile?.mkdirs()

        var input: InputStream? = null
        var output: FileOutputStream? = null

        try {
            val buffer = ByteArray(4096)
            body.contentLength()
            input = body.byteStream()

            output = FileOutputStream(file)

            var read: Int

            while (true) {
                read = input.read(buffer)
                // read returns -1 only at end of stream; a short read writes just the bytes
                // received, e.g. 1000 of 4096.
                if (read == -1) break
                output.write(buffer, 0, read)
            }

            output.flush()
        } catch (e: IOException) {
            // I/O failures are passed on to the caller; the target file is not returned
            throw e
        } finally {
            input?.close()
            output?.close()
        }

        return file
    }
}
