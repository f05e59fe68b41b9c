/*
 * Copies one stream into another with progress callbacks, and fills a byte array by reading one
 * byte at a time.
 */
package galnenor.base.util

import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Job

inline fun saveStream(
    outputStream: OutputStream,
    stream: InputStream,
    contentLength: Long,
    job: Job?,
    crossinline onProgressChanged: (progress: Int) -> Unit
): Boolean {
    // Stays false unless end of stream is reached. Cancellation, a null job or an exception caught
    // by runCatching leaves it false.
    var isSuccess = false
    runCatching {
        outputStream.use { toStream ->
            stream.use { fromStream ->
                var totalRead = 0L
                while (job?.isActive == true) {
                    val buffer = ByteArray(1024 * 4)
                    val bytesCount = fromStream.read(buffer)
                    if (bytesCount == -1) {
                        isSuccess = true
                        break
                    } else {
                        toStream.write(buffer, 0, bytesCount)
                        totalRead += bytesCount.toLong()
                        // Progress is the share of contentLength written so far, so 4096 of 8192
                        // bytes reports 50.
                        onProgressChanged(contentLength.percentageOf(totalRead))
                    }
                }
            }
        }
    }
    return isSuccess
}

inline fun InputStream.unsafeRead(b: ByteArray): Int {
    if (b.isEmpty()) return 0

    var n = 0
    val remains = b.size
    // The first read decides end of stream and returns -1 if the stream is empty. Later -1 results
    // are skipped, and n counts only the bytes stored.
    var nread = this.read()
    if (nread == -1) {
        return -1
    }
    b[n++] = nread.toByte()
    for (i in 1 until remains) {
        nread = read()
        if (nread != -1) b[n++] = nread.toByte()
    }
    return n
}
